/*
 * Holds an optional seat count, the upholstery kind and whether that upholstery is original.
 */
package app.vehicle

import vehicle.VehicleInteriorUpholstery

public data class VehicleInteriorFragment(
  public val seatCount: Int?,
  public val upholstery: VehicleInteriorUpholstery?,
  public val isUpholsteryOriginal: Boolean?,
)
