/*
 * Copies each frame of the Float animation started by CardViewHelper.setCheckedState into the
 * checked icon's alpha (0.5 gives 127) and into checkedProgress, so the next animation resumes
 * from there.
 */
package app.cardview;

import android.animation.ValueAnimator;

public final class CheckedAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CardViewHelper cardHelper;

    public CheckedAlphaUpdateListener(CardViewHelper cardHelper) {
        this.cardHelper = cardHelper;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float progress = (Float) animator.getAnimatedValue();
        cardHelper.checkedIcon.setAlpha((int) (255 * progress));
        cardHelper.checkedProgress = progress;
    }
}
