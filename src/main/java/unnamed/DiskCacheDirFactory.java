/*
 * Picks the directory for a disk LRU cache. It prefers a fixed-name subdirectory of the app's
 * internal cache if that directory already exists. Failing that, it uses the same name under the
 * external cache when that is writable, and otherwise returns the internal path even though it is
 * missing. The context is consulted on each lookup, so the answer can change between calls as
 * directories appear.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

public final class DiskCacheDirFactory implements DiskLruCacheFactory.CacheDirectoryGetter {

    public final String cacheDirName;
    public final Context context;

    public DiskCacheDirFactory(Context context) {
        super();
        this.context = context;
        this.cacheDirName = "image_manager_disk_cache";
    }

    @Override
    public final File getCacheDirectory() {
        final File internalCacheDir = context.getCacheDir();
        final String cacheDirName = this.cacheDirName;
        File cacheDir = null;

        if (internalCacheDir != null) {
            if (cacheDirName != null) {
                cacheDir = new File(internalCacheDir, cacheDirName);
            } else {
                cacheDir = internalCacheDir;
            }
        }

        // An internal directory that does not exist yet is not returned here, which lets a
        // writable external cache win before the fallback.
        if ((cacheDir != null) && cacheDir.exists()) {
            return cacheDir;
        }

        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null && externalCacheDir.canWrite()) {
            return cacheDirName != null
                    ? new File(externalCacheDir, cacheDirName)
                    : externalCacheDir;
        }

        // fall back to the internal path, even if it does not exist yet
        return cacheDir;
    }
}
