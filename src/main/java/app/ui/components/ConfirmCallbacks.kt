package app.ui.components

/**
 * The two actions of a confirm card or dialog: cancel (the outlined button) and confirm (the filled one).
 */
interface ConfirmCallbacks {
    val cancelAction: () -> Unit
    val confirmAction: () -> Unit
}
