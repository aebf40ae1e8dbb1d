package app.inspection2

import app.equipment2.EquipmentItemInput
import app.equipment2.EquipmentMetaDataEntity
import app.equipment2.EquipmentMetaEntity
import app.equipment2.EquipmentMetaItem
import app.equipment2.EquipmentSyncDataEntity
import app.equipment2.EquipmentSyncEntity

/**
 * Maps the fetched mandatory equipment groups: to the stored meta rows that list every item of a
 * group, and to the sync entity that holds, per group, the items that the car has.
 */
object BidMappers {

    fun bidGroupMapper(userId: Long, inspectionId: Int, groups: List<EquipmentFragment?>): EquipmentMetaEntity =
        EquipmentMetaEntity(
            id = inspectionId,
            userId = userId,
            items = groups.filterNotNull().map { group ->
                EquipmentMetaDataEntity(
                    translationKey = group.translationKey,
                    items = group.items.orEmpty().map { it.equipmentItemFragment }.map { item ->
                        EquipmentMetaItem(item.id, item.description.orEmpty(), item.source, item.exists)
                    }
                )
            }
        )

    fun optionGroupMapper(userId: Long, inspectionId: Int, groups: List<EquipmentFragment?>): EquipmentSyncEntity =
        EquipmentSyncEntity(
            id = inspectionId,
            userId = userId,
            items = groups.filterNotNull().map { group ->
                EquipmentSyncDataEntity(
                    name = group.translationKey,
                    exists = group.exists,
                    equipments = group.items.orEmpty().map { it.equipmentItemFragment }
                        .filter { it.exists == true }
                        .map { EquipmentItemInput(it.id, it.source) }
                )
            }
        )
}
