/*
 * Commands the page sends to the reducer: a changed wrong-data text, or a confirmation, each
 * tagged with a user id and an inspection id.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherequipment

internal sealed class OtherEquipmentCommand {
    data class WRONG_DATA_CHANGED(val userId: Long, val inspectionId: Int, val data: String, val itemId: Long) :
        OtherEquipmentCommand()

    data class CONFIRMED(val userId: Long, val inspectionId: Int) : OtherEquipmentCommand()

    /** The commands under the names and arguments the page gives them (inspection id, user id). */
    companion object {
        /**
         * Argument order differs from the constructor: WrongDataChanged(7, 42L, "x", 3L) yields
         * inspectionId 7 and userId 42.
         */
        fun WrongDataChanged(sharedModel: Int, parcelNumber: Long, text: String, wrongItemId: Long): OtherEquipmentCommand =
            WRONG_DATA_CHANGED(userId = parcelNumber, inspectionId = sharedModel, data = text, itemId = wrongItemId)

        fun Confirmed(sharedModel: Int, parcelNumber: Long): OtherEquipmentCommand =
            CONFIRMED(userId = parcelNumber, inspectionId = sharedModel)
    }
}
