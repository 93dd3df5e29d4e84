/*
 * Converts a Bitmap resource into a BitmapDrawable resource by wrapping it, together with the
 * stored Resources, in a LazyBitmapDrawableResource; the options are ignored.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Options;

/**
 * An {@link ResourceTranscoder} that converts {@link android.graphics.Bitmap}s into
 * {@link android.graphics.drawable.BitmapDrawable}s.
 */
public final class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull Resources resources)
    {
        this.resources = resources;
    }

    @Nullable
    @Override
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode,
                                              @NonNull Options options)
    {
        // A null input yields null instead of a wrapper, which is why the return value is marked
        // Nullable.
        return toTranscode == null ? null : new LazyBitmapDrawableResource(this.resources, toTranscode);
    }
}
