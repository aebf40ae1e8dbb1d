/*
 * Snapshot of equipment items with the inspection and user they belong to.
 */
package equipment

data class EquipmentValidationState(
    val items: List<EquipmentItem>,
    val inspectionId: Int,
    val userId:Long
)
