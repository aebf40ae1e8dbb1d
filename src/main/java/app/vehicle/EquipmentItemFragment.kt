/*
 * One equipment item; id and source are required, while description and exists are optional.
 */
package app.vehicle

data class EquipmentItemFragment(
    val id: Int,
    val description: String?,
    val source: String,
    val exists: Boolean?
)
