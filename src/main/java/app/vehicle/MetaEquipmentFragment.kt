/*
 * Equipment metadata: an optional source and an optional description.
 */
package app.vehicle

data class MetaEquipmentFragment(
    val source: String?,
    val description: String?,
)
