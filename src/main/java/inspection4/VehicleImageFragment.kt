/*
 * Holds a vehicle image's URL, optional area and part, required MIME type, and an optional list of
 * points of interest.
 */
package inspection4

import app.domain.codes.PointOfInterestType
import app.domain.codes.VehicleImageArea2
import app.domain.codes.VehicleImagePart2
import app.domain.codes.VehicleMimeType2

data class VehicleImageFragment(
  val absoluteUrl: String,
  val area: VehicleImageArea2?,
  val part: VehicleImagePart2?,
  val mimeType: VehicleMimeType2,
  val pointsOfInterest: List<PointsOfInterest>?
) {
  /**
   * Read and written by PointOfInterestAdapter.
   */
  data class PointsOfInterest(
    val x: List<Int>,
    val y: List<Int>,
    val type: PointOfInterestType?
  )
}
