/*
 * Holds an inspection action's enum name and its optional reason text.
 */
package app.inspection9

data class InspectionActionFragment(
  val name: app.vehicle3.InspectionAction?,
  val reason: String?
)
