package vehicle

import com.apollographql.apollo3.api.Optional

/**
 * An image of a vehicle
 */
data class VehicleImageInput(
  /**
   * Absolute URL of the image
   */
  val absoluteUrl: String,
  /**
   * Area of the vehicle shown in the picture
   */
  val area: Optional<ImageArea?>,
  val part: Optional<VehicleImagePart2?>,
  val mimeType: VehicleMimeType2,
  val pointsOfInterest: Optional<List<PointOfInterestInput2>?>,
)
