/*
 * Holds a user's metadata record: id, user id and translation-key groups.
 */
package app.equipment2

data class EquipmentMetaEntity(
    val id: Int,
    val userId: Long,
    val items: List<EquipmentMetaDataEntity>,
)
