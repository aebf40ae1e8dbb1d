/*
 * Builds the fixed set of media slots that an inspection starts from: fourteen JPEG photo entries
 * and one MP4 video entry, each tied to a vehicle image area. MediaRepository copies this list and
 * replaces slots with stored media whose area matches. For the engine area, the mime type must
 * match as well. When nothing is stored for the inspection, MediaRepository uses the list
 * untouched. The order here is the order of the CarPicture list that observePictures emits,
 * because the later mapping keeps each slot's position.
 */
package app.inspection.media

import com.brisavia.purchaseapp.commondomain.api.VehicleImageArea
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.common.models.AlleTra
import com.brisavia.purchaseapp.db.common.models.VehicleMimeType
import com.brisavia.purchaseapp.db.common.models.VehicleVideoInput

/**
 * Holds no state, so one instance can be shared and every call is independent. MediaRepository
 * calls it once when observePictures builds its fallback, and again for each entity it loads.
 */
class CarPictureTemplates {

    /**
     * Returns a new ArrayList on each call, so a caller can change it without affecting later
     * results. Every entry has an empty file path and no extras. The engine area appears twice: as
     * a JPEG image at index 2 and as an MP4 video at index 3 with part ENGINE_VIDEO. Every other
     * area appears once, and its part equals the area name. Because MediaRepository picks the
     * first slot with a matching area, a second entry for a non-engine area would never be filled.
     * Stored media for an area with no entry here is dropped.
     */
    fun createDefaultElbeVo(): ArrayList<AlleTra> =
        arrayListOf(
            VehicleImageInput(
                translationKey = "elbeVo_speedometer",
                filePath = "",
                imageArea = VehicleImageArea.SPEEDOMETER.name,
                part = "SPEEDOMETER",
                mimeType = VehicleMimeType.JPEG.name,
                extras = emptyList()
            ),
            VehicleImageInput(
                translationKey = "elbeVo_navigation",
                filePath = "",
                imageArea = VehicleImageArea.NAVIGATION_SYSTEM.name,
                part = "NAVIGATION_SYSTEM",
                mimeType = VehicleMimeType.JPEG.name,
                extras = emptyList()
            ),
            VehicleImageInput(
                translationKey = "elbeVo_engine_compartment",
                filePath = "",
                imageArea = VehicleImageArea.ENGINE.name,
                part = "ENGINE",
                mimeType = VehicleMimeType.JPEG.name,
                extras = emptyList()
            ),
            VehicleVideoInput(
                translationKey = "elbeVo_engine",
                filePath = "",
                imageArea = VehicleImageArea.ENGINE.name,
                part = "ENGINE_VIDEO",
                mimeType = VehicleMimeType.MP4.name,
                extras = emptyList()
            ),
            VehicleImageInput(
                translationKey = "elbeVo_right_front",
                filePath = "",
                imageArea = VehicleImageArea.FRONT_RIGHT_SIDE.name,
                part = "FRONT_RIGHT_SIDE",
                mimeType = VehicleMimeType.JPEG.name,
                extras = emptyList()
            ),
            VehicleImageInput(
                translationKey = "elbeVo_front",
                filePath = "",
                imageArea = VehicleImageArea.FRONT.name,
                part = "FRONT",
                mimeType = VehicleMimeType.JPEG.name,
                extras = emptyList()
            ),
            VehicleImageInput(
                translationKey = "elbeVo_left_side_front",
                filePath = "",
                imageArea = VehicleImageArea.FRONT_LEFT_SIDE.name,
                part = "FRONT_LEFT_SIDE",
                mimeType = VehicleMimeType.JPEG.name,
                extras = emptyList()
            ),
            VehicleImageInput(
                translationKey = "elbeVo_left_side",
                filePath = "",
                imageArea = VehicleImageArea.FRONT_LEFT.name,
                part = "FRONT_LEFT",
                mimeType = VehicleMimeType.JPEG.name,
                extras = emptyList()
            ),
            VehicleImageInput(
                translationKey = "elbeVo_left_back",
                filePath = "",
                imageArea = VehicleImageArea.REAR_LEFT_SIDE.name,
                part = "REAR_LEFT_SIDE",
                mimeType = VehicleMimeType.JPEG.name,
                extras = emptyList()
            ),
            VehicleImageInput(
                translationKey = "elbeVo_rear",
                filePath = "",
                imageArea = VehicleImageArea.REAR.name,
                part = "REAR",
                mimeType = VehicleMimeType.JPEG.name,
                extras = emptyList()
            ),
            VehicleImageInput(
                translationKey = "elbeVo_trunk",
                filePath = "",
                imageArea = VehicleImageArea.TRUNK.name,
                part = "TRUNK",
                mimeType = VehicleMimeType.JPEG.name,
                extras = emptyList()
            ),
            VehicleImageInput(
                translationKey = "elbeVo_right_side_back",
                filePath = "",
                imageArea = VehicleImageArea.REAR_RIGHT_SIDE.name,
                part = "REAR_RIGHT_SIDE",
                mimeType = VehicleMimeType.JPEG.name,
                extras = emptyList()
            ),
            VehicleImageInput(
                translationKey = "elbeVo_interior_rear",
                filePath = "",
                imageArea = VehicleImageArea.REAR_INTERIOR.name,
                part = "REAR_INTERIOR",
                mimeType = VehicleMimeType.JPEG.name,
                extras = emptyList()
            ),
            VehicleImageInput(
                translationKey = "elbeVo_center_console",
                filePath = "",
                imageArea = VehicleImageArea.CONSOLE.name,
                part = "CONSOLE",
                mimeType = VehicleMimeType.JPEG.name,
                extras = emptyList()
            ),
            VehicleImageInput(
                translationKey = "elbeVo_interior_front",
                filePath = "",
                imageArea = VehicleImageArea.FRONT_INTERIOR.name,
                part = "FRONT_INTERIOR",
                mimeType = VehicleMimeType.JPEG.name,
                extras = emptyList()
            )
        )
}
