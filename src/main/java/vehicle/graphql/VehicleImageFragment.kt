/*
 * Describes a vehicle image by a required absoluteUrl and mimeType and an optional area and part.
 */
package vehicle.graphql

import app.vehicle2.VehicleImageArea2
import app.vehicle2.VehicleImagePart2
import app.vehicle2.VehicleMimeType2

public data class VehicleImageFragment(
  val absoluteUrl: String,
  val area: VehicleImageArea2?,
  val part: VehicleImagePart2?,
  val mimeType: VehicleMimeType2
)
