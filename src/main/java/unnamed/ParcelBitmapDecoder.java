/*
 * Glide decoder that turns a ParcelFileDescriptor into a Bitmap resource by handing it to the
 * supplied downsampler. handles decides whether this decoder may be used: it rejects oversized
 * descriptors on two manufacturers' devices and rejects any run under Robolectric. decode wraps
 * the descriptor with two of the downsampler's fields and passes the requested width, height and
 * options on.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class ParcelBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {

    public final com.bumptech.glide.load.resource.bitmap.a downsampler;

    public ParcelBitmapDecoder(com.bumptech.glide.load.resource.bitmap.a downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public boolean handles(@NonNull ParcelFileDescriptor source,
                           @NonNull Options options) {
        // Manufacturer names are compared ignoring case. A descriptor of exactly 536870912 bytes
        // is still accepted on those devices; one byte more is refused.
        boolean isHuaWeiOrHonor = "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)
                || "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
        // Huawei and Honor devices only take descriptors up to 512 MiB.
        return (!isHuaWeiOrHonor || source.getStatSize() <= 512 * 1024 * 1024)
                && !"robolectric".equals(Build.FINGERPRINT);
    }

    @Nullable
    @Override
    public Resource<Bitmap> decode(@NonNull ParcelFileDescriptor source,
                                   int width,
                                   int height,
                                   @NonNull Options options)
            throws IOException {
        // The result may be null, as the annotation allows.
        return downsampler.a(
                new com.bumptech.glide.load.resource.bitmap.b.c(source,
                        downsampler.d,
                        downsampler.c),
                width,
                height,
                options,
                com.bumptech.glide.load.resource.bitmap.a.k);

    }
}
