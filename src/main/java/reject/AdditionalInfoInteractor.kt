package reject

import androidx.compose.ui.text.input.TextFieldValue

/** What the reject dialog sends its view model: a reason picked, the comment typed, the rejection confirmed. */
sealed interface AdditionalInfoInteractor {
    data class OnReasonSelected(val reason: RejectReasonUiModel) : AdditionalInfoInteractor
    data class OnCommentChanged(val commentValue: TextFieldValue) : AdditionalInfoInteractor
    object OnConfirm : AdditionalInfoInteractor
}
