/*
 * Runs the show-conditions check for one condition name and passes the Boolean result to the
 * callback.
 */
package app.feedback3

import feedback.FeedbackModule

internal class ReviewSubmitAction(
    private val conditionName: String,
    private val onResult: (Boolean) -> Unit
) {

    suspend fun submit() {
        val result = FeedbackModule.showConditionsUseCase.run(conditionName)
        onResult(result)
    }
}
