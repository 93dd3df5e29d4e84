/* Stand-in for GSYVideoPlayer's ExoPlayer cache manager: the cache manager class the app selects. The stand-in player caches nothing. */
package tv.danmaku.ijk.media.exo2;

/**
 * Empty body with no supertype, unlike the GSYVideoPlayer class, which implements its cache
 * manager interface.
 */
public class ExoPlayerCacheManager {
}
