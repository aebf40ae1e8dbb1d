/*
 * Starts a review submission. process ignores its params and launches a ReviewSubmitAction in the
 * prompt manager's in-app feedback scope, tagged with the SUBMIT_EVALUATION partner action id and
 * given a ReviewEligibilityHandler built from that manager.
 */
package app.usecase2

import app.domain.ExecutorTask
import app.domain.PartnerAction
import inappfeedback.ReviewSubmitAction
import inappreview.ReviewEligibilityHandler
import inappreview.ReviewPromptManager
import launcher.CoroutineLauncher
import java.util.concurrent.Executor

class ReviewSubmitUseCase(
    executor: Executor,
    private val inAppReviewTrigger: ReviewPromptManager
) : ExecutorTask<SubmitReviewParams>(executor) {

    override fun process(params: SubmitReviewParams) {
        CoroutineLauncher.launch(
            coroutineScope = inAppReviewTrigger.inAppFeedback.scope,
            block = ReviewSubmitAction(
                partnerAction = PartnerAction.SUBMIT_EVALUATION.id,
                reviewPromptManager = ReviewEligibilityHandler(inAppReviewTrigger),
                null
            )
        )
    }
}
