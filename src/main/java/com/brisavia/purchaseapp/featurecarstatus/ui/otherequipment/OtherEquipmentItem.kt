package com.brisavia.purchaseapp.featurecarstatus.ui.otherequipment

import java.io.Serializable

/**
 * Serializable because items travel inside the saved list state.
 */
internal sealed class OtherEquipmentItem : Serializable {
    // The fixed id keeps this item apart from the index-based ids of the check items
    data class WrongDataItem(val id: Long = Long.MAX_VALUE, val data: String) : OtherEquipmentItem()

    data class CheckItem(val id: Long, val description: String) : OtherEquipmentItem()
}
