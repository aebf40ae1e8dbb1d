/*
 * Enumerates drivetrain kinds and maps incoming strings to them through fromRawValue, which
 * returns UNKNOWN__ for any string outside the five known values.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class DriveType(val rawValue: String) {
  ALL_WHEEL_DRIVE("ALL_WHEEL_DRIVE"),
  ALL_WHEEL_DRIVE_PERMANENT("ALL_WHEEL_DRIVE_PERMANENT"),
  FRONT_WHEEL("FRONT_WHEEL"),
  BACK_WHEEL("BACK_WHEEL"),
  AZIMUTH_DRIVE("AZIMUTH_DRIVE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val type : EnumType = EnumType("VehicleModelDriveType",
        listOf("ALL_WHEEL_DRIVE","ALL_WHEEL_DRIVE_PERMANENT","FRONT_WHEEL","BACK_WHEEL","AZIMUTH_DRIVE"))

    /**
     * Linear, exact search: "FRONT_WHEEL" gives FRONT_WHEEL, while "FWD" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): DriveType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
