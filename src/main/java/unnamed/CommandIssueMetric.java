/*
 * Reads from a FrameMetrics record how long the frame spent issuing draw commands.
 */
package unnamed;

import android.view.FrameMetrics;

public final class CommandIssueMetric {
    public static long getCommandIssueDuration(FrameMetrics frameMetrics) {
        // Reported in nanoseconds.
        return frameMetrics.getMetric(FrameMetrics.COMMAND_ISSUE_DURATION);
    }
}
