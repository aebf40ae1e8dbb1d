/*
 * Holds one equipment entry as an integer id and source string.
 */
package app.equipment2

data class EquipmentItemInput(
    val id: Int,
    val source: String
)
