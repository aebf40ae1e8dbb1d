/*
 * Holds an optional flag for the primary set and an optional list of typed wheel details, each
 * wrapping a WheelDetailFragment.
 */
package app.vehicle

public data class VehicleExteriorWheelSetFragment(
  public val isPrimarySet: Boolean?,
  public val wheelDetails: List<WheelDetail>?,
) {
  public data class WheelDetail(
    public val __typename: String,
    public val vehicleExteriorWheelDetailFragment: WheelDetailFragment,
  )
}
