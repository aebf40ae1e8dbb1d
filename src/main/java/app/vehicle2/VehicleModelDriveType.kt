package app.vehicle2

import com.apollographql.apollo3.api.EnumType

enum class VehicleModelDriveType(val rawValue: String) {
  ALL_WHEEL_DRIVE("ALL_WHEEL_DRIVE"),
  /**
   * Posiada napęd na wszystkie 4 koła na stałe
   */
  ALL_WHEEL_DRIVE_PERMANENT("ALL_WHEEL_DRIVE_PERMANENT"),
  /**
   * Posiada napęd na przednie koła
   */
  FRONT_WHEEL("FRONT_WHEEL"),
  /**
   * Posiada napęd na tylne koła
   */
  BACK_WHEEL("BACK_WHEEL"),
  AZIMUTH_DRIVE("AZIMUTH_DRIVE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * AZIMUTH_DRIVE is a declared schema value and gets no special handling here.
   */
  companion object {
    fun safeValueOf(rawValue: String): VehicleModelDriveType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    private val type: EnumType = EnumType(
      "VehicleModelDriveType",
      listOf(
        "ALL_WHEEL_DRIVE",
        "ALL_WHEEL_DRIVE_PERMANENT",
        "FRONT_WHEEL",
        "BACK_WHEEL",
        "AZIMUTH_DRIVE",
      )
    )

    /**
     * Find a VehicleModelDriveType by its raw value, or UNKNOWN__ if none matches.
     * @param rawValue the raw string value
     */
    fun fromRawValue(rawValue: String): VehicleModelDriveType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
