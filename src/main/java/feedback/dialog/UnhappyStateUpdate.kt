/*
 * Turns a dialog state into the free-text follow-up: it sets the translated unhappy subtitle and
 * question title and enables the comment field. Buttons pass through updated() and stay null when
 * absent.
 */
package feedback.dialog

internal class UnhappyStateUpdate(
    private val viewModel: FeedbackDialogViewModel,
    private val satisfaction: SatisfactionModel.Satisfaction
) : Function1<FeedbackDialogState, FeedbackDialogState> {
    override fun invoke(state: FeedbackDialogState): FeedbackDialogState {
        return state.copy(
            subtitle = viewModel.translationProvider.translate("feedback_dialog_unhappy_subtitle"),
            buttons = state.buttons?.updated(),
            currentQuestion = satisfaction.copy(
                title = viewModel.translationProvider.translate("feedback_free_text_title"),
                hasCommentField = true
            )
        )
    }
}
