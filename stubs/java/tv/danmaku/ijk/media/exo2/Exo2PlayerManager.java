package tv.danmaku.ijk.media.exo2;

/** Stand-in for GSYVideoPlayer's ExoPlayer kernel: the player manager class the app selects. The stand-in player plays nothing. */
public class Exo2PlayerManager {
}
