/*
 * Turns each VinCommand into a VinState for the VIN page, and starts a submission as a side effect
 * through effectHandler. Submit and retry both call submitVin and return IdleResultState. Clear
 * returns EmptyVinState with its VIN. oldState is never read.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import app.base.StateReducer
import app.zendebex.VinResultCallback

class VinReducer : StateReducer<VinCommand, VinState>() {

    var effectHandler: VinResultCallback? = null

    override fun computeState(command: VinCommand, oldState: VinState?): VinState {
        return when (command) {
            is VinCommand.SubmitCommand -> {
                effectHandler?.submitVin(command.params)
                return VinState.IdleResultState
            }
            is VinCommand.RetryCommand -> {
                effectHandler?.submitVin(command.params)
                return VinState.IdleResultState
            }
            is VinCommand.ClearCommand -> { VinState.EmptyVinState(command.vin) }
        }
    }
}
