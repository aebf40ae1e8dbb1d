/*
 * Interior details in which seat count and upholstery may both be null.
 */
package app.inspection9

import app.vehicle3.VehicleInteriorUpholstery

data class VehicleInteriorFragment(
  val seatCount: Int?,
  val upholstery: VehicleInteriorUpholstery?,
)
