/*
 * Maps a MileageCommand to the next MileageState; Confirm forwards its params to the listener,
 * then yields Submitted.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.mileage

import app.base.StateReducer
import dispatch.Dispatcher

class MileageReducer : StateReducer<MileageCommand, MileageState>() {

    /**
     * While null, Confirm still returns Submitted but dispatches nothing.
     */
    var listener: Dispatcher? = null

    override fun computeState(command: MileageCommand, state: MileageState?): MileageState? {
        return when (command) {
            is MileageCommand.Confirm -> {
                listener?.dispatch(command.params)
                MileageState.Submitted
            }
        }
    }
}
