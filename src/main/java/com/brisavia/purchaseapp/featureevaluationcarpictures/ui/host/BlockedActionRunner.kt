/*
 * Wraps a non-saved-data dialog state as a no-argument callback that runs its blocked action.
 */
package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.host

internal class BlockedActionRunner(
    private val dialog: HostAction.ShowNonSavedDataDialog,
) : () -> Unit {
    override fun invoke() {
        dialog.runBlockedAction.invoke()
    }
}
