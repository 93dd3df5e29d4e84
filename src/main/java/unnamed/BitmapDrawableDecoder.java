/*
 * Glide decoder that wraps another decoder's Bitmap result in a BitmapDrawable resource tied to
 * the given Resources. Both the handles check and the decoding itself are delegated to the wrapped
 * Bitmap decoder.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.IOException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public final class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final ResourceDecoder<DataType, Bitmap> bitmapDecoder;
    public final Resources resources;

    public BitmapDrawableDecoder(@NonNull Resources resources, @NonNull ResourceDecoder<DataType, Bitmap> bitmapDecoder) {
        this.resources = resources;
        this.bitmapDecoder = bitmapDecoder;
    }

    @Override
    public final boolean handles(@NonNull DataType data, @NonNull Options options) throws IOException {
        return this.bitmapDecoder.handles(data, options);
    }

    @Override
    public final Resource<BitmapDrawable> decode(@NonNull DataType data, int width, int height, @NonNull Options options) throws IOException {
        Resource<Bitmap> resource = this.bitmapDecoder.decode(data, width, height, options);
        // A null result from the wrapped decoder passes straight through instead of being wrapped.
        if (resource == null) {
            return null;
        }
        return new BitmapDrawableResource(this.resources, resource);
    }
}
