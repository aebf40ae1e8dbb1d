/*
 * Pairs an integer id with a source string for one equipment input entry.
 */
package equipment

data class EquipmentInput(
    val id: Int,
    val source: String
)
