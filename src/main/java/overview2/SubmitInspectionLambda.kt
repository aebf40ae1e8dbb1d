/*
 * Sends a feedback request event for a submitted inspection. The request uses the fixed action id
 * "SubmitPI" and the inspectionId from the view model's evaluation params. The given pageId
 * becomes the stock number and may be null.
 */
package overview2

import app.overview.OverviewEventHolder
import feedback.model.FeedbackInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sends the feedback request for the submitted inspection. */
class SubmitInspectionLambda(private val viewModel: OverviewViewModel, private val pageId: String?) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    // The send runs on the main dispatcher whatever scope launched this lambda.
    withContext(Dispatchers.Main) {
        viewModel.overviewNavigator.send(
            OverviewEventHolder.RequestFeedback(
                FeedbackInput(
                    actionId = "SubmitPI",
                    inspectionId = viewModel.evaluationParams.inspectionId,
                    stockNumber = pageId
                )
            )
        )
    }
  }
}
