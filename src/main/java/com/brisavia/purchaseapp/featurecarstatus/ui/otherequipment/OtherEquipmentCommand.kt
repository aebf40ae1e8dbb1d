package com.brisavia.purchaseapp.featurecarstatus.ui.otherequipment

internal sealed class OtherEquipmentCommand {
    /**
     * Carries the edited text plus the ids needed to build the update params.
     */
    data class WRONG_DATA_CHANGED(val userId: Long, val inspectionId: Int, val data: String, val itemId: Long) :
        OtherEquipmentCommand()

    data class CONFIRMED(val userId: Long, val inspectionId: Int) : OtherEquipmentCommand()
}
