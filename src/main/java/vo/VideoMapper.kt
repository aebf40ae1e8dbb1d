/*
 * Converts a stored vehicle video record into the same VehicleImageInput2 type used for images,
 * resolving area, part and MIME type from raw strings.
 */
package vo

import app.domain.ListMapper
import com.brisavia.purchaseapp.db.common.models.VehicleVideoInput
import vehicle.ImageArea
import vehicle.VehicleImageInput2
import vehicle.VehicleImagePart2
import vehicle.VehicleMimeType2
import com.apollographql.apollo3.api.Optional as Optional2

class VideoMapper : ListMapper<Any?, Any>() {
    
    /**
     * An area or part that is null or resolves to UNKNOWN__ is sent as Present(null). An unknown
     * MIME type falls back to MP4. Points of interest are always an empty list.
     */
    override fun map(o: Any?): VehicleImageInput2 {
        // Any argument that is not a VehicleVideoInput fails this cast with ClassCastException.
        val data = o as VehicleVideoInput
        val it = data
        return VehicleImageInput2(
            absoluteUrl = it.absoluteUrl,
            area = Optional2.Present(
                it.area?.let { area -> ImageArea.fromRawValue(area) }
                    ?.takeIf { area -> area != ImageArea.UNKNOWN__ }
            ),
            part = Optional2.Present(
                it.part?.let { part -> VehicleImagePart2.safeValueOf(part) }
                    ?.takeIf { part -> part != VehicleImagePart2.UNKNOWN__ }
            ),
            mimeType = if (VehicleMimeType2.fromRawValue(it.mimeType) != VehicleMimeType2.UNKNOWN__) VehicleMimeType2.fromRawValue(
                it.mimeType
            ) else VehicleMimeType2.MP4,
            pointsOfInterest = Optional2.Present(emptyList())
        )
    }
}
