/* Stand-in for GSYVideoPlayer's ExoPlayer kernel: the player manager class the app selects. The stand-in player plays nothing. */
package tv.danmaku.ijk.media.exo2;

/**
 * Empty body with no supertype, unlike the GSYVideoPlayer class, which implements its player
 * manager interface.
 */
public class Exo2PlayerManager {
}
