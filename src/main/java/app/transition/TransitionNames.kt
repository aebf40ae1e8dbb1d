package app.transition

import androidx.compose.animation.EnterExitState

/** The enter/exit states of an animated visibility's transition, under the name that VisibilityCheck reads them by. */
typealias CameraStateNames = EnterExitState
