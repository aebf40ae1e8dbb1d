/*
 * Immutable dialog UI state whose fields default to empty strings, null or false.
 */
package feedback.dialog

internal data class FeedbackDialogState(
    val title: String = "",
    val subtitle: String = "",
    val commentPlaceholder: String = "",
    val buttons: FeedbackButtons? = null,
    val currentQuestion: Question? = null,
    val loadingError: Boolean = false
)
