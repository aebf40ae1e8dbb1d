/*
 * Holds the two nullable strings that MetaEquipmentAdapter reads and writes.
 */
package vehicle.graphql

data class MetaEquipmentFragment(
    val source: kotlin.String?,
    val description: kotlin.String?
)
