package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.util.Consumer;

import java.util.Map;

/**
 * One stateless instance serves as bundle creator, DRM event consumer and extractor factory.
 */
public final class MediaFactoryHelper implements Bundleable.Creator, Consumer, ExtractorsFactory {
    public MediaFactoryHelper() {
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        return Player.PositionInfo.a(bundle);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        return TsExtractor.a();
    }

    /**
     * obj must be a DrmSessionEventListener.EventDispatcher, or the cast throws.
     */
    @Override // com.google.android.exoplayer2.util.Consumer
    public void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorFactories.createExtractors(this, uri, map);
    }

    /**
     * Returns (f - f2) * f3 + f4. For example, f=5, f2=1, f3=2, f4=3 gives 11.
     */
    public static float lerp(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * Appends to sb itself and returns the whole buffer. For example, "ab" with 3 and "c" gives
     * "ab3c".
     */
    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }
}
