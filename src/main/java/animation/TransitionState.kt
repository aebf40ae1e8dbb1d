package animation

import androidx.compose.animation.core.Transition

/** Compose's Transition (its current and target states), under the name that app.transition's VisibilityCheck imports. */
typealias TransitionState<S> = Transition<S>
