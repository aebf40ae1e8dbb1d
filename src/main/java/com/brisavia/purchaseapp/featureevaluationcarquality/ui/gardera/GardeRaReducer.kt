/*
 * Turns each GardeRa action into the next screen state and forwards the action's params to the
 * listener as a side effect. The incoming state is never read. Confirm forwards only when the
 * payload allows it; otherwise it yields UNCOMPLETED with the payload's items. Save and Navigate
 * always forward and return Idle.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.gardera

import app.base.StateReducer
import jalvanor.GardeRaViewListener

class GardeRaReducer : StateReducer<GardeRaAction, GardeRaState>() {

    /**
     * While null, actions still produce their states, but nothing is forwarded.
     */
    var listener: GardeRaViewListener? = null

    override fun computeState(
        command: GardeRaAction,
        state: GardeRaState?,
    ): GardeRaState {
        return when (command) {
            is GardeRaAction.Confirm -> {
                val payload = command.params
                if (payload.isConfirmAvailable) {
                    listener?.onItemUpdated(payload)
                    GardeRaState.Saved
                } else {
                    GardeRaState.UNCOMPLETED(payload.items)
                }
            }

            is GardeRaAction.Save -> {
                val payload = command.params
                listener?.onAreaSelected(payload)
                GardeRaState.Idle
            }

            is GardeRaAction.Navigate -> {
                val payload = command.params
                listener?.onNavigate(payload)
                GardeRaState.Idle
            }
        }
    }
}
