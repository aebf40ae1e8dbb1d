/*
 * Describes one equipment item; exists is nullable, so it has three states.
 */
package app.equipment2

data class EquipmentMetaItem(
    val id: Int,
    val description: String,
    val source: String,
    val exists: Boolean?
)
