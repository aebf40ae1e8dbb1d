/*
 * Holds one vehicle damage with every attribute nullable. Each image pairs its __typename with a
 * VehicleImageFragment.
 */
package app.vehicle

import vehicle.DamageArea
import vehicle.DamageRepairMethod
import vehicle.DamageSeverity
import vehicle.VehicleDamagePart
import vehicle.VehicleDamageType

data class VehicleDamageFragment(
  val area: DamageArea?,
  val part: VehicleDamagePart?,
  val type: VehicleDamageType?,
  val images: List<Image>?,
  val severity: DamageSeverity?,
  val repairMethod: DamageRepairMethod?,
  val isAccidentReason: Boolean?
) {
  /**
   * Unlike the outer fields, both of these values are non-null.
   */
  data class Image(
    val __typename: String,
    val vehicleImageFragment: VehicleImageFragment
  )
}
