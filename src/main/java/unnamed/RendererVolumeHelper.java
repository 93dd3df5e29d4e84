/*
 * Static hook for setting a renderer's volume; its body does nothing.
 */
package unnamed;

import com.google.android.exoplayer2.Renderer;

public final class RendererVolumeHelper {
    public static void setRendererVolume(Renderer renderer, float volume, float duckingVolumeMultiplier) {
        // No-op.
    }
}
