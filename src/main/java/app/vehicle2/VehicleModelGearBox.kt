package app.vehicle2

import com.apollographql.apollo3.api.EnumType

enum class VehicleModelGearBox(val rawValue: String) {
  /**
   * Ręczna
   */
  MANUAL("MANUAL"),
  /**
   * Automatyczna
   */
  AUTOMATIC("AUTOMATIC"),
  /**
   * Półautomatyczna
   */
  SEMI_AUTOMATIC("SEMI_AUTOMATIC"),
  /**
   * Z podwójnym sprzęgłem (DCT)
   */
  DUPLEX("DUPLEX"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * DUPLEX is the raw value for the dual-clutch description above. Only the four listed strings
   * map to known entries.
   */
  companion object {
    fun safeValueOf(rawValue: String): VehicleModelGearBox = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    private val type: EnumType = EnumType(
      "VehicleModelGearBox",
      listOf(
        "MANUAL",
        "AUTOMATIC",
        "SEMI_AUTOMATIC",
        "DUPLEX",
      )
    )

    /**
     * Find a VehicleModelGearBox by its raw value, or UNKNOWN__ if none matches.
     * @param rawValue the raw string value
     */
    fun fromRawValue(rawValue: String): VehicleModelGearBox =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
