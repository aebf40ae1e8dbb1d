/*
 * Describes what prompted a non-saved data check; lockWithScreen builds a locked trigger for a
 * given screen that keeps only the confirm-dialog flag from the old trigger.
 */
package solrira.nonsaveddata

data class CheckNonSavedDataTrigger(
    val isLocked: Boolean = false,
    val currentScreen: NonSavedDataScreen? = null,
    val skipConfirmDialog: Boolean = false,
) {
    companion object {
        fun lockWithScreen(
            trigger: CheckNonSavedDataTrigger,
            currentScreen: NonSavedDataScreen,
        ) = CheckNonSavedDataTrigger(
            isLocked = true,
            currentScreen = currentScreen,
            skipConfirmDialog = trigger.skipConfirmDialog,
        )
    }
}
