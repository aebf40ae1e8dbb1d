/*
 * Two nullable wrappers, each pairing a __typename with a fragment; GalvaLioAdapter2 builds the
 * GalvaLio one.
 */
package app.vehicle

data class InspectionFieldsFragment(
  val vehicle: Vehicle?,
  val galvaLio: GalvaLio?
) {
  data class Vehicle(
    val __typename: String,
    val vehicleFieldsFragment: VehiclePaintThicknesses
  )

  data class GalvaLio(
    val __typename: String,
    val galvaLioFieldsFragment: GalvaLioFieldsFragment
  )
}
