/*
 * Declares upholstery constants whose rawValue equals their name, converts strings through
 * safeValueOf with UNKNOWN__ as fallback, and keeps an Apollo EnumType listing the eight real
 * names.
 */
package app.vehicle2

import com.apollographql.apollo3.api.EnumType

enum class VehicleInteriorUpholstery(val rawValue: String) {
  /**
   * Alcantara
   */
  ALCANTARA("ALCANTARA"),
  /**
   * Cloth
   */
  CLOTH("CLOTH"),
  /**
   * Leather
   */
  LEATHER("LEATHER"),
  /**
   * Part leather
   */
  PART_LEATHER("PART_LEATHER"),
  /**
   * Synthetic leather
   */
  SYNTHETIC_LEATHER("SYNTHETIC_LEATHER"),
  /**
   * Plastic
   */
  PLASTIC("PLASTIC"),
  /**
   * Velour
   */
  VELOUR("VELOUR"),
  /**
   * Other
   */
  OTHER("OTHER"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Exact, case-sensitive match over values(): "LEATHER" gives LEATHER, while "Leather" or
     * "leather" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): VehicleInteriorUpholstery = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    private val type: EnumType = EnumType(
      "VehicleInteriorUpholstery",
      listOf(
        "ALCANTARA",
        "CLOTH",
        "LEATHER",
        "PART_LEATHER",
        "SYNTHETIC_LEATHER",
        "PLASTIC",
        "VELOUR",
        "OTHER",
      )
    )
  }
}
