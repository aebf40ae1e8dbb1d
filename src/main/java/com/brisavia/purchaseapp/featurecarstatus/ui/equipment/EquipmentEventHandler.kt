/*
 * Turns each delivered EquipmentData into a success state holding its list and sets that state
 * directly on the view model.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.equipment

import equipment.EquipmentData

internal class EquipmentEventHandler(private val viewModel: EquipmentViewModel) : (EquipmentData) -> Unit {
    override fun invoke(data: EquipmentData) {
        viewModel.liveState.setValue(EquipmentState2.SuccessState(data.list))
    }
}
