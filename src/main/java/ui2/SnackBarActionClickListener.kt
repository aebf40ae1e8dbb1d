/*
 * Slides the snack bar down by its own height while fading it to half opacity over 200 ms, then
 * hands the click to the wrapped listener once the animation ends.
 */
package ui2

import android.view.View

import com.nguyenhoanglam.imagepicker.widget.SnackBarView

import animation.AnimationStarter

import animation.PropertyAnimation

/**
 * Animates the snack bar away, then passes the click on to [onClickListener]
 */
class SnackBarActionClickListener internal constructor(
    val snackBarView: SnackBarView,
    val onClickListener: View.OnClickListener
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val endAction = ClickRunnable(onClickListener, view)
        val animator = AnimationStarter.animate(snackBarView)
        animator.translationY(snackBarView.height.toFloat())
        animator.duration(200L)
        animator.alpha(0.5f)
        val target = animator.viewRef.get()
        // If the reference yields no view, no end action is attached and the wrapped listener
        // never runs.
        if (target != null) {
            PropertyAnimation.EndActions.withEndAction(target.animate(), endAction)
        }
    }

}
