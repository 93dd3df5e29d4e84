package unnamed;

import android.view.FrameMetrics;

public final class CommandIssueMetric {
    public static long getCommandIssueDuration(FrameMetrics frameMetrics) {
        // Metric id 6 is FrameMetrics.COMMAND_ISSUE_DURATION, reported in nanoseconds.
        return frameMetrics.getMetric(6);
    }
}
