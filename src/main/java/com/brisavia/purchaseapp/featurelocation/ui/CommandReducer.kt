/*
 * Maps each location command to the next screen state, first calling the attached view: a load
 * triggers a refresh, a branch save triggers saving that branch id.
 */
package com.brisavia.purchaseapp.featurelocation.ui

import app.base.StateReducer
import app.featurelocation.list.LocationCallbacks

class CommandReducer : StateReducer<Any, Any>() { //Command to State

    var view: LocationCallbacks? = null

    override fun computeState(command: Any, state: Any?): Any? {
        // Any other command type fails this cast with ClassCastException.
        return reduceCommand(command as LocationsCommand)
    }

    fun reduceCommand(command: LocationsCommand): LocationState {
        return when (command) {
            is LocationsCommand.LoadLocations -> {
                view?.onRefresh()
                LocationState.LoadingState
            }
            is LocationsCommand.SaveDefaultBranchId -> {
                view?.onError4(command.branchId)
                LocationState.BranchSavedState
            }
        }
    }
}
