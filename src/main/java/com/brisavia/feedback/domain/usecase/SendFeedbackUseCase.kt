/*
 * Reports one piece of feedback as an analytics event. It looks up the action by the input's
 * action id and builds a flat string map of sentiment, comment, fixed label, inspection id and
 * stock number. It then passes that map to the tracker under the action's event id. An unknown
 * action id throws IllegalStateException, so the caller decides how that failure surfaces.
 */
package com.brisavia.feedback.domain.usecase

import app.callbacks3.AnalyticsTracker
import com.brisavia.feedback.domain.api.FeedbackManager
import com.brisavia.feedback.domain.model.FeedbackOption
import feedback.model.FeedbackInput

internal class SendFeedbackUseCase(private val feedbackManager: FeedbackManager,
    private val analyticsProvider: AnalyticsTracker) : UseCase<SendFeedbackUseCase.Params, Unit> {
    override suspend fun run(params: Params) {
        val action = feedbackManager.getAction(params.feedbackInput.actionId) ?: throw
        IllegalStateException("Action ${params.feedbackInput.actionId} not found!")
        // Sentiment is the option's name lowercased, and a null stock number is sent as an empty
        // string, so every key is always present.
        val data = mapOf(
            PARAM_SENTIMENT to params.feedback.name.lowercase(),
            PARAM_COMMENT to params.comment,
            PARAM_LABEL to LABEL_FEEDBACK,
            PARAM_INSPECTION_ID to params.feedbackInput.inspectionId.toString(),
            PARAM_STOCK_NUMBER to (params.feedbackInput.stockNumber ?: "")
        )
        analyticsProvider.track(action.eventId, data)
    }

    internal data class Params(
        val feedbackInput: FeedbackInput,
        val feedback: FeedbackOption,
        val comment: String
    )
}

internal const val LABEL_FEEDBACK = "Feedback"
internal const val PARAM_SENTIMENT = "sentiment"
internal const val PARAM_LABEL = "label"
internal const val PARAM_INSPECTION_ID = "inspection_id"
internal const val PARAM_STOCK_NUMBER = "stock_number"
internal const val PARAM_COMMENT = "feedback"
internal const val PARAM_EVENT_ID = "event_id"
