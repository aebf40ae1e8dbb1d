package reject

/** Where the reject dialog goes: it closes, or it shows the message of a label key. */
sealed interface RejectGPDialogNavigation {
    object Dismiss : RejectGPDialogNavigation
    data class Error(val message: String) : RejectGPDialogNavigation
}
