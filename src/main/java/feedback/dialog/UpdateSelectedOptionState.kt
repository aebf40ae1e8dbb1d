/*
 * Sets the chosen sentiment on a Satisfaction question and enables submit with the delay flag set;
 * absent buttons stay null and a question of any other kind becomes null.
 */
package feedback.dialog

internal class UpdateSelectedOptionState(private val option: Sentiment) : Function1<FeedbackDialogState, FeedbackDialogState> {
    override fun invoke(currentState: FeedbackDialogState) = currentState.copy(
        buttons = currentState.buttons?.copy(
            isSubmitEnabled = true,
            isSubmitDelayed = true
        ),
        currentQuestion = (currentState.currentQuestion as? SatisfactionModel.Satisfaction)?.copy(
            selected = option
        )
    )
}
