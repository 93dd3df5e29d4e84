/*
 * Lets one Runnable class stand in for three library callbacks. Kind 0 passes target to a static
 * method of ContentLoadingProgressBar, kind 1 to one of DashMediaSource, and any other value to
 * one of SphericalGLSurfaceView.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

// Shared runnable; kind selects which library callback runs on target.
public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        // Kinds other than 0 and 1 all take the SphericalGLSurfaceView branch.
        switch (this.kind) {
            case 0:
                ContentLoadingProgressBar.c((ContentLoadingProgressBar) this.target);
                return;
            case 1:
                DashMediaSource.a((DashMediaSource) this.target);
                return;
            default:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) this.target);
                return;
        }
    }

    /**
     * Target is cast only when run executes, so a mismatched kind fails with ClassCastException at
     * that point, not at construction.
     */
    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
