/*
 * Closes the non-saved data dialog by emitting DismissDialogAction, then runs the action that the
 * dialog had held back.
 */
package com.brisavia.purchaseapp.solrira.ui.item

internal class OnCloseActionLambda(
    private val activity: OverviewItemActivity,
    private val navAction: OverviewItemNavAction.SHOW_NON_SAVED_DATA_DIALOG
) : Function0<Unit> {
    override operator fun invoke(): Unit {
        activity.viewModel.liveState.emit(OverviewItemNavAction.DismissDialogAction)
        navAction.runBlockedAction.invoke()
    }
}
