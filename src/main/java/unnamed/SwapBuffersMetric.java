package unnamed;

import android.view.FrameMetrics;

public final class SwapBuffersMetric {
    /**
     * Metric id 7 is FrameMetrics.SWAP_BUFFERS_DURATION, reported in nanoseconds.
     */
    public static long getSwapBuffersDuration(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(7);
    }
}
