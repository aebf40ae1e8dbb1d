/*
 * Converts a stored vehicle image into the API image input. It normalizes the image's area, part
 * and MIME type and maps its points of interest through PointOfInterestMapper.
 */
package inspection.mapper

import app.domain.ListMapper
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.apollographql.apollo3.api.Optional
import vehicle.ImageArea
import vehicle.VehicleImageInput2
import vehicle.VehicleImagePart2
import vehicle.VehicleMimeType2

class VehicleImageMapper(val pointOfInterestMapper: PointOfInterestMapper) :
    ListMapper<VehicleImageInput, VehicleImageInput2>() {
    override fun map(data: VehicleImageInput): VehicleImageInput2 {
        return VehicleImageInput2(
            absoluteUrl = data.absoluteUrl,
            area = Optional.Present(
                data.area?.let {
                    // A null or UNKNOWN__ area is sent as Present(null), an explicit null, rather
                    // than omitted, and the part below follows the same rule.
                    ImageArea.fromRawValue(it).takeIf { v -> v != ImageArea.UNKNOWN__ }
                }
            ),
            part = Optional.Present(
                data.part?.let {
                    VehicleImagePart2.safeValueOf(it).takeIf { v -> v != VehicleImagePart2.UNKNOWN__ }
                }
            ),
            mimeType = data.mimeType.let {
                // An unrecognized MIME type defaults to JPEG, so mimeType is never UNKNOWN__.
                VehicleMimeType2.fromRawValue(it).takeIf { m -> m != VehicleMimeType2.UNKNOWN__ }
                    ?: VehicleMimeType2.JPEG
            },
            pointsOfInterest = Optional.Present(pointOfInterestMapper.mapToDomainList(data.pointsOfInterest))
        )
    }
}
