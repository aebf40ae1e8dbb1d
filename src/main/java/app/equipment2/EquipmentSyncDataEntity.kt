/*
 * Named equipment group with a nullable exists flag and its item inputs.
 */
package app.equipment2

data class EquipmentSyncDataEntity(
    val name: String,
    val exists: Boolean?,
    val equipments: List<EquipmentItemInput>,
)
