package inspection4

import app.domain.codes.PointOfInterestType
import app.domain.codes.VehicleImageArea
import app.domain.codes.VehicleImagePart
import app.domain.codes.VehicleMimeType

/**
 * absoluteUrl and mimeType are non-null; pointsOfInterest may be null.
 */
data class VehicleImageFragment(
  val absoluteUrl: String,
  val area: VehicleImageArea?,
  val part: VehicleImagePart?,
  val mimeType: VehicleMimeType,
  val pointsOfInterest: List<PointsOfInterest>?
) {
  /**
   * x and y are non-null lists of ints.
   */
  data class PointsOfInterest(
    val x: List<Int>,
    val y: List<Int>,
    val type: PointOfInterestType?
  )
}
