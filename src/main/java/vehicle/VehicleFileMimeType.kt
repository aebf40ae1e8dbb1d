/*
 * Maps the GraphQL enum VehicleFileMimeType. rawValue holds names like IMAGE_JPEG, not MIME
 * strings such as image/jpeg.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class VehicleFileMimeType(
    val rawValue: String,
) {
    APPLICATION_PDF("APPLICATION_PDF"),
    IMAGE_JPEG("IMAGE_JPEG"),
    IMAGE_PNG("IMAGE_PNG"),
    VIDEO_MPEG("VIDEO_MPEG"),
    VIDEO_MP4("VIDEO_MP4"),
    /**
     * UNKNOWN__ is the one constant left out of type.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            "VehicleFileMimeType",
            listOf(
                "APPLICATION_PDF", "IMAGE_JPEG", "IMAGE_PNG", "VIDEO_MPEG", "VIDEO_MP4"
            )
        )

    }
}
