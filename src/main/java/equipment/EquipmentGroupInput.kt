/*
 * Named group of equipment inputs with a nullable existence flag, so true, false and null are
 * distinct.
 */
package equipment

data class EquipmentGroupInput(
    val name: String,
    val exists: Boolean?,
    val items: List<EquipmentInput>
)
