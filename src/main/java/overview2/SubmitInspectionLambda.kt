package overview2

import app.overview.OverviewEventHolder
import g9.FeedbackInput
import og0.CoroutineScope
import og0.a2_2
import og0.withContext

/** Sends the feedback request for the submitted inspection. */
class SubmitInspectionLambda(private val viewModel: OverviewViewModel, private val pageId: String) : suspend CoroutineScope.() -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    // The feedback request is sent inside the given context rather than on the caller's
    // dispatcher.
    withContext(a2_2.c) {
        viewModel.overviewNavigator.send(
            OverviewEventHolder.RequestFeedback(
                FeedbackInput(
                    screenName = "SubmitPI",
                    inspectionId = viewModel.evaluationParams.inspectionId,
                    pageId = pageId
                )
            )
        )
    }
  }
}
