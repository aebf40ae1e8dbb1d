/*
 * Upholstery materials paired with their raw strings, where fromRawValue turns any unmatched
 * string into UNKNOWN__.
 */
package vehicle

import schema.StringEnumType

enum class VehicleInteriorUpholstery(val rawValue: String) {
    ALCANTARA("ALCANTARA"), CLOTH("CLOTH"), LEATHER("LEATHER"), PART_LEATHER("PART_LEATHER"), SYNTHETIC_LEATHER("SYNTHETIC_LEATHER"), PLASTIC("PLASTIC"), VELOUR("VELOUR"), OTHER("OTHER"), UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists eight names with OTHER included and UNKNOWN__ excluded, so OTHER is a real value, not
     * the fallback.
     */
    private val type: StringEnumType = StringEnumType("VehicleInteriorUpholstery", listOf("ALCANTARA", "CLOTH", "LEATHER", "PART_LEATHER", "SYNTHETIC_LEATHER", "PLASTIC", "VELOUR", "OTHER"))

    fun fromRawValue(rawValue: String): VehicleInteriorUpholstery = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
