package reject

/** The reject dialog's state: the reasons to pick from, and whether they load or the rejection is being sent. */
data class RejectGPDialogState(
    val isScreenLoading: Boolean = false,
    val rejectReasons: List<RejectReasonUiModel> = emptyList(),
    val isRejecting: Boolean = false,
    val isCommentInFocus: Boolean = false,
)
