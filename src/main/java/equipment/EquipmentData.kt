/*
 * Wraps a list of equipment items as one immutable value object.
 */
package equipment

data class EquipmentData(
    val list: List<EquipmentItem>
)
