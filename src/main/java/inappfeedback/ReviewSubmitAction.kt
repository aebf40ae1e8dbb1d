package inappfeedback

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine that asks the feedback module whether the review may be shown after the partner's action, and hands
 * the answer to the review handler; the same work as app.feedback3.ReviewSubmitAction, which it runs. The
 * continuation is the one the block is started with (null when built to be launched).
 */
internal class ReviewSubmitAction(
    partnerAction: String,
    reviewPromptManager: (Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    private val action = app.feedback3.ReviewSubmitAction(partnerAction, reviewPromptManager)

    override suspend fun invoke(scope: CoroutineScope) = action.submit()
}
