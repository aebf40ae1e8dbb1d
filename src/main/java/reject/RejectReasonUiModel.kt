/*
 * One reject reason as listed, with comment-required and selection flags.
 */
package reject

data class RejectReasonUiModel(
    val id: Int,
    val translationKey: String,
    val commentRequired: Boolean,
    val isSelected: Boolean,
)
