/*
 * Holds a vehicle's optional main exterior color, null when the parsed object had no mainColor.
 */
package app.inspection9

import app.vehicle3.VehicleExteriorColor

data class VehicleExteriorFragment(
  val mainColor: VehicleExteriorColor?,
)
