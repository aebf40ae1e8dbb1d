/*
 * Maps each HostAction to the next HostState; GetData also asks the attached HostView to load
 * data, skips that call while no view is attached, and yields Ready either way.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.host

import app.base.StateReducer
import navigation.HostView

class HostStateReducer : StateReducer<HostAction, HostState>() {

    var host: HostView? = null

    override fun computeState(command: HostAction, state: HostState?): HostState {
        return when (command) {
            is HostAction.SetViewState -> HostState.Ready
            is HostAction.GetData -> {
                host?.obtainData(command.inspectionId, command.userId)
                HostState.Ready
            }
            is HostAction.OnMenuItemSelected -> HostState.ON_ITEM_SELECTED(command.item)
        }
    }
}
