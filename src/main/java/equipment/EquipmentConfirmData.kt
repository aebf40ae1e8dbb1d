/*
 * Carries a user's inspection ids together with the equipment items being confirmed.
 */
package equipment

data class EquipmentConfirmData(
    val userId: Long,
    val inspectionId: Int,
    val items: List<EquipmentItem>
)
