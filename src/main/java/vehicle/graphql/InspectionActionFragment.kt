/*
 * Pairs an optional action name with an optional reason string.
 */
package vehicle.graphql

import app.vehicle2.InspectionActionName

data class InspectionActionFragment(
  val name: InspectionActionName?,
  val reason: String?
)
