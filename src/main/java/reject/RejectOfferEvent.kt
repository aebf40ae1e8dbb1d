/*
 * Events from the reject-offer screen. Two events carry the chosen reason or the edited comment.
 * Three objects signal submit, back and close.
 */
package reject

import androidx.compose.ui.text.input.TextFieldValue

sealed interface RejectOfferEvent {
    data class ReasonSelected(val reason: RejectReasonUiModel) : RejectOfferEvent
    data class CommentChanged(val newComment: TextFieldValue) : RejectOfferEvent
    object SubmitEvent : RejectOfferEvent
    object BackEvent : RejectOfferEvent
    object CloseEvent : RejectOfferEvent
}
