/*
 * Holds two optional strings, source and description, either of which may be null.
 */
package app.inspection9

data class MetaEquipmentFragment(
  val source: String?,
  val description: String?,
)
