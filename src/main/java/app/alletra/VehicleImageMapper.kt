/*
 * Translates between picture kinds, MIME type names and vehicle image areas, with no state.
 * toMediaType reverses the photo and video name mapping, getCarPictureKey turns an area name plus
 * MIME type into a string key that isSpecialPictureKey can test, and getAreaIconRes picks a
 * drawable for an area. In both area lookups the MIME type matters only for the engine area.
 */
package app.alletra

import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.VehicleImageArea
import com.brisavia.purchaseapp.db.common.models.VehicleMimeType
import app.prirevio.PictureType

object VehicleImageMapper {

  /**
   * Any other name, including null and the PNG name, falls back to PHOTO, so passing the result of
   * MediaTypeMapper.toMimeTypeName back in returns the original picture kind.
   */
  fun toMediaType(typeName: String?): PictureType {
    return when (typeName) {
      VehicleMimeType.JPEG.name -> PictureType.PHOTO
      VehicleMimeType.MP4.name -> PictureType.VIDEO
      else -> PictureType.PHOTO
    }
  }

  /**
   * The area is matched by its enum name, so a null or unknown name yields an empty key; for
   * ENGINE, MP4 gives "elbeVo_engine" while JPEG and PNG give "elbeVo_engine_compartment".
   */
  fun getCarPictureKey(
    areaName: String?,
    mimeType: VehicleMimeType
  ): String {
    return when (areaName) {
      VehicleImageArea.SPEEDOMETER.name -> "elbeVo_speedometer"
      VehicleImageArea.FRONT_INTERIOR.name -> "elbeVo_interior_front"
      VehicleImageArea.REAR_INTERIOR.name -> "elbeVo_interior_rear"
      VehicleImageArea.ENGINE.name -> {
        when (mimeType) {
          VehicleMimeType.MP4 -> "elbeVo_engine"
          VehicleMimeType.JPEG, VehicleMimeType.PNG -> "elbeVo_engine_compartment"
        }
      }
      VehicleImageArea.FRONT.name -> "elbeVo_front"
      VehicleImageArea.FRONT_LEFT_SIDE.name -> "elbeVo_left_side_front"
      VehicleImageArea.FRONT_RIGHT_SIDE.name -> "elbeVo_right_front"
      VehicleImageArea.FRONT_LEFT.name -> "elbeVo_left_side"
      VehicleImageArea.REAR.name -> "elbeVo_rear"
      VehicleImageArea.REAR_LEFT_SIDE.name -> "elbeVo_left_back"
      VehicleImageArea.REAR_RIGHT_SIDE.name -> "elbeVo_right_side_back"
      VehicleImageArea.TRUNK.name -> "elbeVo_trunk"
      VehicleImageArea.CONSOLE.name -> "elbeVo_center_console"
      VehicleImageArea.NAVIGATION_SYSTEM.name -> "elbeVo_navigation"
      else -> ""
    }
  }

  /**
   * Only these three keys match, so an engine key counts here only when it was built for MP4, not
   * for JPEG or PNG.
   */
  fun isSpecialPictureKey(key: String): Boolean {
    return key == "elbeVo_trunk" || key == "elbeVo_navigation" || key == "elbeVo_engine"
  }

  /**
   * Takes the enum itself rather than its name; an engine video and any area outside the listed
   * ones return null.
   */
  fun getAreaIconRes(
    imageArea: VehicleImageArea, mimeType: VehicleMimeType
  ): Int? {
    return when (imageArea) {
      VehicleImageArea.CONSOLE -> R.drawable.ic_console
      VehicleImageArea.SPEEDOMETER -> R.drawable.ic_speedometer
      VehicleImageArea.NAVIGATION_SYSTEM -> R.drawable.ic_navigation
      VehicleImageArea.ENGINE -> {
        when (mimeType) {
          VehicleMimeType.JPEG, VehicleMimeType.PNG -> R.drawable.ic_engine_compartment
          VehicleMimeType.MP4 -> null
        }
      }
      VehicleImageArea.FRONT_RIGHT_SIDE -> R.drawable.ic_right_side_front
      VehicleImageArea.REAR_INTERIOR -> R.drawable.ic_interior_rear
      VehicleImageArea.FRONT_LEFT_SIDE -> R.drawable.ic_left_side_front
      VehicleImageArea.FRONT_LEFT -> R.drawable.ic_left_side
      VehicleImageArea.FRONT -> R.drawable.ic_frame_front
      VehicleImageArea.REAR -> R.drawable.ic_rear
      VehicleImageArea.TRUNK -> R.drawable.ic_trunk_frame
      VehicleImageArea.FRONT_INTERIOR -> R.drawable.ic_interior_front
      VehicleImageArea.REAR_LEFT_SIDE -> R.drawable.ic_left_back
      VehicleImageArea.REAR_RIGHT_SIDE -> R.drawable.ic_right_side_back
      else -> null
    }
  }
}
