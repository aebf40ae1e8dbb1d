/*
 * Holds a GardeRaArea and two flags for whether it can be fabric or plastic.
 */
package app.vehicle

import vehicle.GardeRaArea

public data class GardeRaOptionFragment(
  public val area: GardeRaArea,
  public val canBeFabric: Boolean,
  public val canBePlastic: Boolean,
)
