/*
 * Null until a class is assigned. @JvmStatic lets Java read and set it as a static field.
 */
package unnamed

/**
 * The cache manager class the video player uses (GSYVideoPlayer's cache factory setting).
 */
object VideoCacheConfig {
    @JvmStatic
    var cacheManagerClass: Class<*>? = null
}
