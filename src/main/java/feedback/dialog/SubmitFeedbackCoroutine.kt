/*
 * Submits the selected rating and free text through the use case. On success, it shows a thank-you
 * state on the main thread, waits, then emits on uiEvents. Failures are only logged.
 */
package feedback.dialog

import android.util.Log
import app.feedback2.FeedbackEvent
import com.brisavia.feedback.domain.usecase.SubmitFeedbackUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FeedbackDialogViewModel.submitFeedbackCoroutine(satisfaction: SatisfactionModel.Satisfaction) {
    // This throws IllegalStateException when mapFeedbackOption returns null, so callers must pass
    // a Satisfaction that maps to an option.
    val feedbackOption = mapFeedbackOption(satisfaction)
        ?: error("No option was selected")

    val params = SubmitFeedbackUseCase.Params(feedbackInput, feedbackOption, freeText.value)
    val result = submitFeedbackUseCase.run(params)

    if (result.isSuccess) {
        withContext(Dispatchers.Main) {
            updateState {
                // Buttons are cleared and the question is reset to Unanswered, so the thank-you
                // screen offers no further input.
                FeedbackDialogState(
                    title = translationProvider.translate("feedback_dialog_thankyou_title"),
                    subtitle = translationProvider.translate("feedback_dialog_happy_subtitle"),
                    buttons = null,
                    currentQuestion = SatisfactionModel.Unanswered
                )
            }
            trackEvent(event = FeedbackEvent.SuccessScreenDisplayed)
        }
        // Leave the success screen visible for a second before emitting the UI event.
        util.Delays.delay(time = 1000L)
        withContext(Dispatchers.Main) {
            uiEvents.i(Unit)
        }
    } else {
        result.exceptionOrNull()?.let { exception ->
            Log.e("FeedbackDialogViewModel", "Submit went wrong", exception)
        }
    }
}
