/*
 * Groups equipment metadata items under one translation key string.
 */
package app.equipment2

data class EquipmentMetaDataEntity(
    val translationKey: String,
    val items: List<EquipmentMetaItem>
)
