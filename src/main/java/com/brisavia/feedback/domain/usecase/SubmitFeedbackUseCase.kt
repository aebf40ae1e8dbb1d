/*
 * Stores the feedback choice under the input's action id, then passes input, choice and comment to
 * the send use case, returning the outcome as a Result.
 */
package com.brisavia.feedback.domain.usecase

import com.brisavia.feedback.domain.api.FeedbackManager
import com.brisavia.feedback.domain.model.FeedbackOption
import feedback.model.FeedbackInput

internal class SubmitFeedbackUseCase(
    private val feedbackManager: FeedbackManager,
    private val sendFeedbackUseCase: SendFeedbackUseCase
) : UseCase<SubmitFeedbackUseCase.Params, Result<Unit>> {

    override suspend fun run(params: Params): Result<Unit> {
        return try {
            // This runs before sending, so if sending fails the store call has already happened.
            feedbackManager.storeFeedbackResponse(params.feedbackInput.actionId, params.feedback)
            sendFeedbackUseCase.run(
                SendFeedbackUseCase.Params(params.feedbackInput, params.feedback, params.comment)
            )
            Result.success(Unit)
        } catch (throwable: Throwable) {
            // A throwable from either step is returned instead of thrown.
            Result.failure(throwable)
        }
    }

    data class Params(
        val feedbackInput: FeedbackInput,
        val feedback: FeedbackOption,
        val comment: String
    )
}
