/*
 * Turns host events into host states: a data request goes to the attached navigator as a save call
 * and yields NoChange, while a menu choice becomes ItemSelected.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import app.base.StateReducer
import velravio.SaveListener

class HostReducer : StateReducer<HostEvent, HostState>() {

    var navigator: SaveListener? = null

    override fun computeState(command: HostEvent, state: HostState?): HostState {
        return when(command) {
            is HostEvent.GetData -> {
                navigator?.onSave(command.inspectionId, command.userId, command.childDestinationId)
                HostState.NoChange
            }
            is HostEvent.OnMenuItemSelected -> HostState.ItemSelected(command.item)
        }
    }



}
