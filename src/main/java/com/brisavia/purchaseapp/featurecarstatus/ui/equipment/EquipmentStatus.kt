/*
 * Outcome of an equipment step: either failed, carrying a list of items, or succeeded, carrying
 * the inspection and user ids.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.equipment

import equipment.EquipmentItem as EquipmentItem2

internal sealed class EquipmentStatus {
    data class FAILED(val items: List<EquipmentItem2>) : EquipmentStatus()

    data class SUCCESS(val inspectionId: Int, val userId: Long) : EquipmentStatus()
}
