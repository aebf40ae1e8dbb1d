/*
 * UI effect carrying a FeedbackInput, with toString dropping the Effect suffix.
 */
package app.overview

import feedback.model.FeedbackInput

data class RequestFeedbackEffect(val feedbackInput: FeedbackInput) : UiEffect {
    override fun toString(): String = "RequestFeedback(feedbackInput=$feedbackInput)"
}
