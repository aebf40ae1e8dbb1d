/*
 * Holds a mutable offset state for a camera-state transition spec, created from a packed value of
 * 0L.
 */
package app.transition

import unit.OffsetValue
import runtime.MutableState2
import runtime.createState
import animation.TransitionState

class AnimatedTransition(transition: TransitionState<CameraStateNames>) : TransitionSpec {
    val state : MutableState2<OffsetValue> = createState(OffsetValue(0L))
}
