/*
 * Returns true while the camera transition is at the Visible state or heading toward it.
 */
package app.transition

import animation.TransitionState

internal class VisibilityCheck(private val transition: TransitionState<CameraStateNames>) : () -> Boolean {
    override fun invoke(): Boolean =
        transition.currentState == CameraStateNames.Visible || transition.targetState == CameraStateNames.Visible
}
