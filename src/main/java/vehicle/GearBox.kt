/*
 * Enumerates gearbox kinds and maps raw strings to them, falling back to UNKNOWN__.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class GearBox(val rawValue: String) {
  MANUAL("MANUAL"),
  AUTOMATIC("AUTOMATIC"),
  SEMI_AUTOMATIC("SEMI_AUTOMATIC"),
  DUPLEX("DUPLEX"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val type : EnumType = EnumType("VehicleModelGearBox",
        listOf("MANUAL","AUTOMATIC","SEMI_AUTOMATIC","DUPLEX"))

    /**
     * Exact match: "AUTOMATIC" gives AUTOMATIC, while "Automatic" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): GearBox = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
