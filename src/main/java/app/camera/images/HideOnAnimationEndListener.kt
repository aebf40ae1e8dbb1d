/*
 * Animator listener that sets the white foreground view back to fully transparent when an
 * animation ends; its other callbacks do nothing.
 */
package app.camera.images

import android.animation.Animator
import camera.ui.CameraBinding

internal class HideOnAnimationEndListener(private val binding: CameraBinding): Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) { binding.whiteForeground.alpha = 0F }
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}
}
