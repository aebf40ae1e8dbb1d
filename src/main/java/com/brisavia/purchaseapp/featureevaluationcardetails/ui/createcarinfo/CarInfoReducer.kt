/*
 * Turns screen commands into calls on an attached PlaybackListener and answers every command with
 * DoneState. GetData asks the listener to load data, while SaveData and Confirm share one save
 * path.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo

import app.base.StateReducer
import car.info.SaveCarInfoParams
import app.carinfo4.PlaybackListener

class CarInfoReducer : StateReducer<CreateCarInfoCommand, CarInfoViewState>() {

    /**
     * Set only while a listener is attached; with null, each command still yields DoneState but
     * starts no work.
     */
    var listener: PlaybackListener? = null
    override fun computeState(
        command: CreateCarInfoCommand,
        state: CarInfoViewState?
    ): CarInfoViewState {
        return when (command) {
            is CreateCarInfoCommand.Confirm->{
                val newState = save(command.params)
                newState
            }
            is CreateCarInfoCommand.GetData -> {
                listener?.onEventReceived(command.params)
                CarInfoViewState.DoneState
            }
            is CreateCarInfoCommand.SaveData -> save(command.params)
        }
    }

    private fun save(params: SaveCarInfoParams): CarInfoViewState.DoneState{
        listener?.onItemSelected(params)
        // Navigation follows the save only when confirmed, so an unconfirmed save just stores the
        // data.
        if (params.confirmed){
            listener?.onPositionChanged(params.createCarInfoParams.inspectionId,
                params.navTargetSection,
                params.navTargetSubSection)
        }
        return CarInfoViewState.DoneState
    }
}
