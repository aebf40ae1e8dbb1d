package com.brisavia.purchaseapp.featurecarstatus.ui.equipment

import carstatus.CarStatusInfo
import equipment.EquipmentValidationState

/**
 * The equipment screen's validation reducer, with the member its view model uses: the view model sets itself as
 * carStatusListener while it lives (and clears it in onCleared), the listener that goes on to the next screen.
 */
internal class EquipmentValidationDataStateReducer {
    var carStatusListener: CarStatusInfo? = null

    /**
     * Rows that are all answered go on to the next screen and leave the screen idle, which confirms the answers;
     * otherwise the rows come back with their errors.
     */
    fun reduce(state: EquipmentValidationState): EquipmentState2 =
        if (state.items.all { it.getValidationResult()?.isAllAnnotatedFieldsValid == true }) {
            carStatusListener?.navigateToNextScreen(state.inspectionId, state.userId)
            EquipmentState2.IdleState
        } else {
            EquipmentState2.ValidationErrorState(state.items)
        }
}
