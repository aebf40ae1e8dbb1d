/*
 * Maps host commands to states: GetData starts the load on the linked host and yields EmptyState,
 * a menu selection yields ItemSelectedState; the previous state is not read.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.host

import app.vin.VinEventListener

class StateReducer : app.base.StateReducer<CarDetailsHostAction, HostState>() {
    var host: VinEventListener? = null
    override fun computeState(command: CarDetailsHostAction, state: HostState?):
            HostState = when (command) {
        is CarDetailsHostAction.GetData -> {
            host?.onVinEvent(command.inspectionId, command.userId, command.childDestination)
            HostState.EmptyState
        }
        is CarDetailsHostAction.OnMenuItemSelected ->
            HostState.ItemSelectedState(command.item)
    }
}
