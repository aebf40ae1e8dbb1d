package vo

import app.domain.ListMapper
import com.brisavia.purchaseapp.db.common.models.VehicleVideoInput
import vehicle.ImageArea
import vehicle.VehicleImageInput2
import vehicle.VehicleImagePart2
import vehicle.VehicleMimeType2
import l8.Optional2

/**
 * Maps one stored video to the shared image input type; the input must be a VehicleVideoInput.
 */
class VideoMapper : ListMapper<Any?, Any>() {
    
    override fun map(o: Any?): VehicleImageInput2 {
        val data = o as VehicleVideoInput
        val it = data
        return VehicleImageInput2(
            mimeType = it.mimeType,
            imageArea = Optional2.Present(
                it.imageArea?.let { area -> ImageArea.fromRawValue(area) }
                    ?.takeIf { area -> area != ImageArea.UNKNOWN__ }
            ),
            vehiclePart = Optional2.Present(
                it.vehiclePart?.let { part -> VehicleImagePart2.fromRawValue(part) }
                    ?.takeIf { part -> part != VehicleImagePart2.UNKNOWN__ }
            ),
            videoMimeType = if (VehicleMimeType2.fromRawValue(it.videoMimeType) != VehicleMimeType2.UNKNOWN__) VehicleMimeType2.fromRawValue(
                it.videoMimeType
            ) else VehicleMimeType2.MP4,
            pointsOfInterest = Optional2.Present(emptyList())
        )
    }
}
