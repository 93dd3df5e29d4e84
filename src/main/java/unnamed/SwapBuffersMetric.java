/*
 * Reads from a FrameMetrics record how long the frame spent swapping buffers.
 */
package unnamed;

import android.view.FrameMetrics;

public final class SwapBuffersMetric {
    /**
     * Reported in nanoseconds.
     */
    public static long getSwapBuffersDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(FrameMetrics.SWAP_BUFFERS_DURATION);
    }
}
