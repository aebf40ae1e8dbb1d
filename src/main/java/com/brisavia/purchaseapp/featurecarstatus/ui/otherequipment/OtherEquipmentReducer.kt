/*
 * Turns each command into the next page state and, as a side effect, calls the attached listener:
 * a text edit goes out as an update, and a confirmation goes out as a confirm followed by a
 * navigation request.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherequipment

import equipment.WrongDataParams
import app.inspection.ui.OtherEquipmentListener
import app.base.StateReducer
import navigation.NavParams

internal class OtherEquipmentReducer : StateReducer<OtherEquipmentCommand, OtherEquipmentState>() {
    var view: OtherEquipmentListener? = null

    override fun computeState(command: OtherEquipmentCommand, viewState: OtherEquipmentState?): OtherEquipmentState {
        return when (command) {
            is OtherEquipmentCommand.CONFIRMED -> {
                val params = WrongDataParams(command.inspectionId, command.userId, "")
                val nestedParams = NavParams(command.inspectionId, command.userId, "other_equipment_label")
                // Confirmation carries no text, and the confirm call is started before the
                // navigation call; with view unset, both calls are skipped but Confirmed is still
                // returned.
                view?.onItemSelected(params)
                view?.onOptionSelected(nestedParams)
                OtherEquipmentState.Confirmed
            }
            is OtherEquipmentCommand.WRONG_DATA_CHANGED -> {
                val params = WrongDataParams(command.inspectionId, command.userId, command.data)
                view?.onItemToggled(params)
                OtherEquipmentState.Updated
            }
        }
    }
}
