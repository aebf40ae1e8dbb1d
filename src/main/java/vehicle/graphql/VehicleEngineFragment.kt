/*
 * Holds a vehicle's engine data, with every field nullable. Each engineList entry pairs a required
 * __typename with a VehicleEngineDetailsFragment.
 */
package vehicle.graphql

import app.vehicle2.VehicleEngineEmissionNorm
import app.vehicle2.VehicleEngineFuelType

data class VehicleEngineFragment(
  val emissionNorm: VehicleEngineEmissionNorm?,
  val engineList: List<EngineList?>?,
  val co2Emission: String?,
  val cubicCapacity: String?,
  val cylinder: Int?,
  val hp: Int?,
  val kw: Int?,
  val fuelType: VehicleEngineFuelType?,
  val fuelTypeTranslationKey: String?
) {
  data class EngineList(
    val __typename: String,
    val vehicleEngineDetailsFragment: VehicleEngineDetailsFragment
  )
}
