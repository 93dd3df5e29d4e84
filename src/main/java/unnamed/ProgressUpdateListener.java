/*
 * Copies each animation frame's value into the gauge's progress field and asks for a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.pelriza.mapvr_ui674.ui.instrument.gpsspeed.DashboardView4;

/**
 * Moves the speed gauge's needle and arc along with its start animation.
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DashboardView4 view;

    public ProgressUpdateListener(DashboardView4 view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float animator, such as one from ValueAnimator.ofFloat; any other value
        // type throws ClassCastException.
        view.progress = (float) animation.getAnimatedValue();
        view.invalidate();
    }
}
