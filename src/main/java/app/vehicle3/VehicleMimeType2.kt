package app.vehicle3

import com.apollographql.apollo3.api.EnumType
/**
 * The list below mixes prefixed and bare forms of the same formats, for example IMAGE_JPEG and
 * JPEG. These are distinct raw values.
 */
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
    fun safeValueOf(rawValue: String): VehicleMimeType2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
        /**
         * The name is "VehicleMimeType", without the 2. UNKNOWN__ is absent from the list.
         */
        private val type = EnumType("VehicleMimeType", listOf("IMAGE_JPEG", "IMAGE_PNG", "VIDEO_MPEG", "VIDEO_MP4", "JPEG", "PNG", "MP4", "MPEG"), )
    }

}
