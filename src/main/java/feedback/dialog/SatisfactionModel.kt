/*
 * Models the dialog's question state: an open rating with an optional selection, nothing asked, or
 * completion.
 */
package feedback.dialog

sealed interface SatisfactionModel {
    data class Satisfaction(val title: String, val selected: Sentiment?, val hasCommentField: Boolean) : SatisfactionModel
    object Unanswered : SatisfactionModel
    data class FeedbackCompleted(val title: String, val storeFeedbackLabel: String?) : SatisfactionModel
}
