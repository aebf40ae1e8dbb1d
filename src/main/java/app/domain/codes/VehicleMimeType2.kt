/*
 * Lists vehicle media types as enum constants whose raw string equals their name. The companion's
 * StringEnumType, named VehicleMimeType, takes every raw value except UNKNOWN__.
 */
package app.domain.codes

import mapping.StringEnumType

enum class VehicleMimeType2(val rawValue: String) {
	IMAGE_JPEG("IMAGE_JPEG"),
	IMAGE_PNG("IMAGE_PNG"),
	VIDEO_MPEG("VIDEO_MPEG"),
	VIDEO_MP4("VIDEO_MP4"),
	JPEG("JPEG"),
	PNG("PNG"),
	MP4("MP4"),
	MPEG("MPEG"),
	UNKNOWN__("UNKNOWN__");

	companion object {
		private val type = StringEnumType("VehicleMimeType", listOf(IMAGE_JPEG.rawValue, IMAGE_PNG.rawValue, VIDEO_MPEG.rawValue, VIDEO_MP4.rawValue, JPEG.rawValue, PNG.rawValue, MP4.rawValue, MPEG.rawValue
		))
	}
}
