/*
 * Turns a picture kind into the name of a vehicle MIME type constant: photos become JPEG, videos
 * MP4.
 */
package app.alletra

import com.brisavia.purchaseapp.db.common.models.VehicleMimeType
import app.prirevio.PictureType

object MediaTypeMapper {

  fun toMimeTypeName(pictureType: PictureType): String {
    return when (pictureType) {
      PictureType.PHOTO -> VehicleMimeType.JPEG.name
      PictureType.VIDEO -> VehicleMimeType.MP4.name
    }
  }
}
