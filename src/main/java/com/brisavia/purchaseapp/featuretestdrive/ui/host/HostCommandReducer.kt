/*
 * Turns each host command into its host action and ignores the previous view state, so a picked
 * tab always becomes TabItemSelected carrying that tab.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.host

import app.base.StateReducer

internal class HostCommandReducer : StateReducer<HostCommand, HostAction>() {
    override fun computeState(
            command: HostCommand,
            viewState: HostAction?
    ): HostAction {
        return when (command) {
            is HostCommand.OnTabItemSelected -> {
                HostAction.TabItemSelected(tabItem = command.tabItem)
            }
        }
    }
}
