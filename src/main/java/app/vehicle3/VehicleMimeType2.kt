/*
 * Lists image and video formats as constants whose raw strings equal their names.
 */
package app.vehicle3

enum class VehicleMimeType2(private val rawValue: String) {
    IMAGE_JPEG("IMAGE_JPEG"),
    IMAGE_PNG("IMAGE_PNG"),
    VIDEO_MPEG("VIDEO_MPEG"),
    VIDEO_MP4("VIDEO_MP4"),
    JPEG("JPEG"),
    PNG("PNG"),
    MP4("MP4"),
    MPEG("MPEG"),
    UNKNOWN__("UNKNOWN__");

    fun getRawValue(): String = rawValue

    companion object {
        /**
         * Uses the name VehicleMimeType rather than the class name, and omits UNKNOWN__.
         */
        private val type = l8.n_2("VehicleMimeType", listOf("IMAGE_JPEG", "IMAGE_PNG", "VIDEO_MPEG", "VIDEO_MP4", "JPEG", "PNG", "MP4", "MPEG"), )
    }

}
