/*
 * Animation callback that writes an inverted progress value into the play view and redraws it on
 * each frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import moe.codeest.enviews.ENPlayView;

public final class PlayViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ENPlayView view;

    public PlayViewAnimatorListener(ENPlayView view) {
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Inverts the fraction, so the stored value runs from 1 at start to 0 at end; a fraction
        // of 0.25 stores 0.75.
        float animatedFraction = 1.0f - valueAnimator.getAnimatedFraction();
        this.view.k = animatedFraction;
        this.view.invalidate();
    }
}
