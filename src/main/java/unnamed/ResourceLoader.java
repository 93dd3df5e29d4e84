/*
 * Turns an integer Android resource id into an android.resource URI and passes loading on to a
 * URI-keyed loader for the wanted data type. Four nested factories each build a ResourceLoader
 * over the Resources they were given. The asset-descriptor, parcel-descriptor and stream factories
 * ask the multi-factory for a Uri loader of their output type. The Uri factory passes
 * UriLoaderFactory.INSTANCE instead. An id the Resources cannot resolve yields null load data
 * rather than an exception.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.InputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class ResourceLoader<Data> implements ModelLoader<Integer, Data> {
    /**
     * This tag gates the warning below, so it is logged only when WARN is loggable for
     * "ResourceLoader".
     */
    private static final String TAG = "ResourceLoader";
    public final ModelLoader<Uri, Data> uriLoader;
    public final Resources resources;

    public static final class ResourceAssetFileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {
        public final Resources resources;

        public ResourceAssetFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override // unnamed.ModelLoaderFactory
        public final ModelLoader<Integer, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // Each build call creates a new ResourceLoader, which shares this factory's Resources.
            return new ResourceLoader(this.resources, multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static final class ResourceParcelFileDescriptorFactory implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {
        public final Resources resources;

        public ResourceParcelFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override // unnamed.ModelLoaderFactory
        @NonNull
        public final ModelLoader<Integer, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new ResourceLoader(this.resources, multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static final class ResourceStreamFactory implements ModelLoaderFactory<Integer, InputStream> {
        public final Resources resources;

        public ResourceStreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override // unnamed.ModelLoaderFactory
        @NonNull
        public final ModelLoader<Integer, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ResourceLoader(this.resources, multiFactory.build(Uri.class, InputStream.class));
        }
    }

    public static final class ResourceUriFactory implements ModelLoaderFactory<Integer, Uri> {
        public final Resources resources;

        public ResourceUriFactory(Resources resources) {
            this.resources = resources;
        }

        @Override // unnamed.ModelLoaderFactory
        @NonNull
        public final ModelLoader<Integer, Uri> build(MultiModelLoaderFactory multiFactory) {
            // Unlike the other three factories, this one does not consult the multi-factory.
            return new ResourceLoader(this.resources, UriLoaderFactory.INSTANCE);
        }
    }

    public ResourceLoader(Resources resources, ModelLoader<Uri, Data> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override // unnamed.ModelLoader
    public final ModelLoader.LoadData<Data> buildLoadData(@NonNull Integer model, int width, int height, @NonNull Options options) {
        Uri uri;
        Resources resources = this.resources;
        try {
            // Each of the three lookups throws Resources.NotFoundException for an unknown id, and
            // the catch turns that into a null URI.
            uri = Uri.parse("android.resource://" + resources.getResourcePackageName(model.intValue()) + '/' + resources.getResourceTypeName(model.intValue()) + '/' + resources.getResourceEntryName(model.intValue()));
        } catch (Resources.NotFoundException e) {
            if (Log.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, "Received invalid resource id: " + model, e);
            }
            uri = null;
        }
        // A null result means this loader did not resolve the id. Otherwise width, height and
        // options pass through unchanged to the Uri loader.
        if (uri != null) {
            return this.uriLoader.buildLoadData(uri, width, height, options);
        }
        return null;
    }

    @Override // unnamed.ModelLoader
    public final boolean handles(@NonNull Integer num) {
        return true;
    }
}
