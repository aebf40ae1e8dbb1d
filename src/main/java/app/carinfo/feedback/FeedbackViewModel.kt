/*
 * Holds the feedback submission use case that listeners run. Its state starts as dismissed.
 */
package app.carinfo.feedback

import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.ObservableUseCase
import app.navigation3.Outcome

class FeedbackViewModel(
    val useCase: ObservableUseCase<String, Outcome>
) : BaseViewModel<FeedbackViewState>() {

    override fun initialState(): FeedbackViewState = FeedbackViewState.DismissedState
}
