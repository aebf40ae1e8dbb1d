/*
 * Declares media-type constants whose rawValue is the constant name itself, for example
 * "IMAGE_JPEG" rather than a slash-form type, with IMAGE_JPEG and JPEG kept as separate constants;
 * the companion holds a private StringEnumType of the eight names.
 */
package app.vehicle2

import schema.StringEnumType

enum class VehicleMimeType2(val rawValue: String) {
  IMAGE_JPEG("IMAGE_JPEG"),
  IMAGE_PNG("IMAGE_PNG"),
  VIDEO_MPEG("VIDEO_MPEG"),
  VIDEO_MP4("VIDEO_MP4"),
  JPEG("JPEG"),
  PNG("PNG"),
  MP4("MP4"),
  MPEG("MPEG"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: StringEnumType = StringEnumType(
      "VehicleMimeType",
      listOf(
        "IMAGE_JPEG",
        "IMAGE_PNG",
        "VIDEO_MPEG",
        "VIDEO_MP4",
        "JPEG",
        "PNG",
        "MP4",
        "MPEG",
      )
    )
  }
}
