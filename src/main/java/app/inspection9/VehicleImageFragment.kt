/*
 * Holds one image; URL and MIME type are required, area and part optional.
 */
package app.inspection9

import app.vehicle3.VehicleImageArea
import app.vehicle3.VehicleImagePart
import app.vehicle3.VehicleMimeType

data class VehicleImageFragment(
  val absoluteUrl: String,
  val area: VehicleImageArea?,
  val part: VehicleImagePart?,
  val mimeType: VehicleMimeType
)
