/*
 * Handles a postponed feedback request by clearing the stored last-feedback timestamp and calling
 * setMaxActionCounter for the input's action. If a sentiment was already chosen, it is also sent
 * through SendFeedbackUseCase with an empty comment.
 */
package com.brisavia.feedback.domain.usecase

import com.brisavia.feedback.domain.api.FeedbackManager
import com.brisavia.feedback.domain.model.FeedbackOption
import feedback.model.FeedbackInput

internal class AskMeLaterUseCase(
    private val feedbackManager: FeedbackManager,
    private val sendFeedbackUseCase: SendFeedbackUseCase,
    ) : UseCase<AskMeLaterUseCase.Params, Result<Unit>> {

    /**
     * runCatching turns an exception from any step, including the missing-action error
     * SendFeedbackUseCase throws, into a failed Result; steps that already ran are not undone.
     */
    override suspend fun run(params: Params): Result<Unit> = runCatching {
        feedbackManager.clearLastFeedbackTimestamp()
        feedbackManager.setMaxActionCounter(params.feedbackInput.actionId)
        params.feedback?.let { feedback ->
            sendFeedbackUseCase.run(
                SendFeedbackUseCase.Params(
                    params.feedbackInput,
                    feedback,
                    ""
                )
            )
        }
    }

    internal data class Params(
        val feedbackInput: FeedbackInput,
        val feedback: FeedbackOption?,
    )
}
