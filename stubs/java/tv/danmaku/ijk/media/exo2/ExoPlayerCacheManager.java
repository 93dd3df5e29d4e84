package tv.danmaku.ijk.media.exo2;

/** Stand-in for GSYVideoPlayer's ExoPlayer cache manager: the cache manager class the app selects. The stand-in player caches nothing. */
public class ExoPlayerCacheManager {
}
