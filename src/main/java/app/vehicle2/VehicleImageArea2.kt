/*
 * Declares the image-area constants, each with a rawValue identical to its name, and turns
 * incoming strings into constants through safeValueOf, which falls back to UNKNOWN__ instead of
 * throwing. The companion also keeps an Apollo EnumType that describes the schema enum under the
 * name VehicleImageArea, without the 2 suffix the Kotlin class carries.
 */
package app.vehicle2

import com.apollographql.apollo3.api.EnumType

enum class VehicleImageArea2(val rawValue: String) {
  CONSOLE("CONSOLE"),
  CONTROLS("CONTROLS"),
  DOCUMENTS("DOCUMENTS"),
  ENGINE("ENGINE"),
  EXTERIOR("EXTERIOR"),
  FRONT("FRONT"),
  FRONT_INTERIOR("FRONT_INTERIOR"),
  FRONT_LEFT("FRONT_LEFT"),
  FRONT_LEFT_SIDE("FRONT_LEFT_SIDE"),
  FRONT_LEFT_TIRE("FRONT_LEFT_TIRE"),
  FRONT_RIGHT("FRONT_RIGHT"),
  FRONT_RIGHT_SIDE("FRONT_RIGHT_SIDE"),
  FRONT_RIGHT_TIRE("FRONT_RIGHT_TIRE"),
  GENERAL("GENERAL"),
  HIGHLIGHTS("HIGHLIGHTS"),
  HOOD("HOOD"),
  INTERIOR("INTERIOR"),
  LEFT("LEFT"),
  NAVIGATION_SYSTEM("NAVIGATION_SYSTEM"),
  PANORAMA("PANORAMA"),
  REAR("REAR"),
  REAR_INTERIOR("REAR_INTERIOR"),
  REAR_LEFT("REAR_LEFT"),
  REAR_LEFT_SIDE("REAR_LEFT_SIDE"),
  REAR_LEFT_TIRE("REAR_LEFT_TIRE"),
  REAR_RIGHT("REAR_RIGHT"),
  REAR_RIGHT_SIDE("REAR_RIGHT_SIDE"),
  REAR_RIGHT_TIRE("REAR_RIGHT_TIRE"),
  RIGHT("RIGHT"),
  ROOF("ROOF"),
  SECONDARY_WHEELS_SET("SECONDARY_WHEELS_SET"),
  SPEEDOMETER("SPEEDOMETER"),
  TRUNK("TRUNK"),
  UNDERBODY("UNDERBODY"),
  WHEELS_AND_BRAKES("WHEELS_AND_BRAKES"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans values() in declaration order and compares rawValue with exact, case-sensitive
     * equality: "ROOF" gives ROOF, while "roof" or an empty string gives UNKNOWN__. Passing
     * "UNKNOWN__" itself also returns UNKNOWN__, since that constant is scanned too.
     */
    fun safeValueOf(rawValue: String): VehicleImageArea2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    /**
     * Lists the 35 real areas and omits UNKNOWN__; it is kept by hand, so it must be updated
     * whenever a constant above changes.
     */
    private val type: EnumType = EnumType(
      "VehicleImageArea",
      listOf(
        "CONSOLE",
        "CONTROLS",
        "DOCUMENTS",
        "ENGINE",
        "EXTERIOR",
        "FRONT",
        "FRONT_INTERIOR",
        "FRONT_LEFT",
        "FRONT_LEFT_SIDE",
        "FRONT_LEFT_TIRE",
        "FRONT_RIGHT",
        "FRONT_RIGHT_SIDE",
        "FRONT_RIGHT_TIRE",
        "GENERAL",
        "HIGHLIGHTS",
        "HOOD",
        "INTERIOR",
        "LEFT",
        "NAVIGATION_SYSTEM",
        "PANORAMA",
        "REAR",
        "REAR_INTERIOR",
        "REAR_LEFT",
        "REAR_LEFT_SIDE",
        "REAR_LEFT_TIRE",
        "REAR_RIGHT",
        "REAR_RIGHT_SIDE",
        "REAR_RIGHT_TIRE",
        "RIGHT",
        "ROOF",
        "SECONDARY_WHEELS_SET",
        "SPEEDOMETER",
        "TRUNK",
        "UNDERBODY",
        "WHEELS_AND_BRAKES",
      )
    )
  }
}
