/*
 * Recomputes whether submit is allowed for the given reason and marks that reason as the only
 * selected one in state.
 */
package reject

internal suspend fun RejectViewModel.updateSubmitEnabled(
    selectedReason: RejectReasonUiModel,
) {
    // A comment only has to be filled in when the selected reason requires one.
    val isSubmitEnabled = !selectedReason.commentRequired ||
        (commentState.value.text.isNotBlank() && maxCommentLength.value >= 0)
    // For example, when a comment is required, text of only spaces gives false, and any non-blank
    // text gives true.
    this@updateSubmitEnabled.isSubmitEnabled.value = isSubmitEnabled

    // Matching is by id, so every other reason is deselected; the comment field gets focus only
    // when the chosen reason needs a comment.
    applyReducer {
        it.copy(
            rejectReasons = it.rejectReasons.map { reason ->
                RejectReasonUiModel(
                    id = reason.id,
                    translationKey = reason.translationKey,
                    commentRequired = reason.commentRequired,
                    isSelected = reason.id == selectedReason.id,
                )
            },
            isCommentInFocus = selectedReason.commentRequired,
        )
    }
}
