/*
 * Wraps a non-saved-data dialog state as a plain callback that runs that state's blocked action
 * when invoked.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

@Suppress("unchecked_cast")
class ActionRunner(private val holder: HostState.ShowNonSavedDataDialog) : () -> Unit {

    override fun invoke() {
        holder.runBlockedAction()
    }
}
