/*
 * Three singleton states of the feedback screen, each usable as a UI marker.
 */
package app.carinfo.feedback

import app.base.UiMarker

sealed class FeedbackViewState : UiMarker {
    object IdleState : FeedbackViewState()
    object DismissedState : FeedbackViewState()
    object SubmittingState : FeedbackViewState()
}
