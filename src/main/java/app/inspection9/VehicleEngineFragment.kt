/*
 * Holds a vehicle's engine data, all nullable, plus engine list entries whose __typename is
 * required and whose isOriginal flag sits in a nested fragment.
 */
package app.inspection9

data class VehicleEngineFragment(
  val emissionNorm: app.vehicle3.VehicleEngineEmissionNorm?,
  val engineList: List<EngineList>?,
  val co2Emission: String?,
  val cubicCapacity: String?,
  val cylinder: Int?,
  val hp: Int?,
  val kw: Int?,
  val fuelType: app.vehicle3.VehicleEngineFuelType?,
  val fuelTypeTranslationKey: String?
) {
  data class EngineList(
    val __typename: String,
    val vehicleEngineDetailsFragment: VehicleEngineDetailsFragment
  )
}
