/*
 * Holds an equipment item's integer id and its source string.
 */
package vehicle

data class EquipmentItemInput(
    val id: Int,
    val source: String
)
