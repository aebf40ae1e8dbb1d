/*
 * Holds one vehicle image. absoluteUrl and mimeType are required, while area, part and
 * pointsOfInterest are nullable. Each point has x and y lists of nullable integers.
 */
package app.vehicle

import vehicle.ImageArea
import vehicle.PointOfInterestType
import vehicle.VehicleImagePart2
import vehicle.VehicleMimeType2

data class VehicleImageFragment(
  val absoluteUrl: String,
  val area: ImageArea?,
  val part: VehicleImagePart2?,
  val mimeType: VehicleMimeType2,
  val pointsOfInterest: List<PointsOfInterest>?,
) {
  data class PointsOfInterest(
    val x: List<Int?>,
    val y: List<Int?>,
    val type: PointOfInterestType?,
  )
}
