/*
 * Holds a nullable area, a not-measurable flag and text value.
 */
package app.vehicle

import vehicle.GardeRaArea

data class VehicleConditionGardeRaFragment(
  val area: GardeRaArea?,
  val isNotMeasurable: Boolean?,
  val value: String?
)
