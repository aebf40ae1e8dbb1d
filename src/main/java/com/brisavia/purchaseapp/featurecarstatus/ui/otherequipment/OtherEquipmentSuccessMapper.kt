/*
 * Builds the list state from loaded equipment data, with one check item per entry and then the
 * wrong-data item last.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherequipment

import equipment.OtherEquipmentData as EquipmentData
import app.base.StateMapper

internal class OtherEquipmentSuccessMapper : StateMapper<EquipmentData, OtherEquipmentState.SUCCESS> {
    override fun map(dataState: EquipmentData): OtherEquipmentState.SUCCESS {
        // Ids are list indices, so three entries give ids 0, 1 and 2, and no entries leave only
        // the wrong-data item.
        val items = dataState.items.mapIndexedTo(mutableListOf<OtherEquipmentItem>()) { index, item ->
            OtherEquipmentItem.CheckItem(index.toLong(), item.description)
        }.apply {
            add(OtherEquipmentItem.WrongDataItem(data = dataState.wrongData))
        }

        return OtherEquipmentState.SUCCESS(items)
    }
}
