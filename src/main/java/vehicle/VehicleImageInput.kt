package vehicle

import api.Optional2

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
  val area: Optional2<out ImageArea?>,
  val part: Optional2<out VehicleImagePart2?>,
  val mimeType: VehicleMimeType2,
  val pointsOfInterest: Optional2<out List<PointOfInterestInput2?>?>,
)
