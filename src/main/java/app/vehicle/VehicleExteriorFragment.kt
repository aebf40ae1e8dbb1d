/*
 * Describes a vehicle exterior: an optional main color plus optional lists of color details and
 * wheel sets, each entry pairing __typename with its own fragment.
 */
package app.vehicle

import vehicle.VehicleExteriorColor

data class VehicleExteriorFragment(
  val mainColor: VehicleExteriorColor?,
  val colorDetails: List<ColorDetail>?,
  val wheelSets: List<WheelSet>?
) {
  data class ColorDetail(
    val __typename: String,
    val vehicleExteriorColorDetailsFragment: VehicleExteriorColorDetailsFragment
  )

  data class WheelSet(
    val __typename: String,
    val vehicleExteriorWheelSetFragment: VehicleExteriorWheelSetFragment
  )
}
