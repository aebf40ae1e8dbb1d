/*
 * Media formats keyed by raw string and resolved through fromRawValue, with UNKNOWN__ for anything
 * unmatched.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class VehicleMimeType2(val rawValue: String) {
    IMAGE_JPEG("IMAGE_JPEG"), IMAGE_PNG("IMAGE_PNG"), VIDEO_MPEG("VIDEO_MPEG"), VIDEO_MP4("VIDEO_MP4"), JPEG("JPEG"), PNG("PNG"), MP4("MP4"), MPEG("MPEG"), UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType = EnumType("VehicleMimeType", listOf("IMAGE_JPEG", "IMAGE_PNG", "VIDEO_MPEG", "VIDEO_MP4", "JPEG", "PNG", "MP4", "MPEG"))

    /**
     * Exact match only: "JPEG" and "IMAGE_JPEG" yield different constants, and nothing merges
     * them.
     */
    fun fromRawValue(rawValue: String): VehicleMimeType2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
