package feedback.dialog

/**
 * The dialog's two buttons as the view model sets them: their texts, whether submit may be pressed and shows
 * its delayed (loading) state, whether the buttons take clicks while a request runs, and a failed submit's text.
 */
data class FeedbackButtons(
    val submitText: String,
    val askMeLaterText: String,
    val isSubmitEnabled: Boolean,
    val isSubmitDelayed: Boolean,
    val isInteractive: Boolean = true,
    val errorMessage: String? = null
)
