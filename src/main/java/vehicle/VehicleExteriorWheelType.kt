package vehicle

import com.apollographql.apollo3.api.EnumType

public enum class VehicleExteriorWheelType(
  public val rawValue: String,
) {
  ALL_SEASON("ALL_SEASON"),
  OFFROAD("OFFROAD"),
  PERFORMANCE("PERFORMANCE"),
  SLICK("SLICK"),
  SUMMER("SUMMER"),
  WINTER("WINTER"),
  EMERGENCY("EMERGENCY"),
  /**
   * WITHOUT_TIRES is a listed value, so a wheel with no tires maps to it rather than to UNKNOWN__.
   */
  WITHOUT_TIRES("WITHOUT_TIRES"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Keep this list in step with the entries above, leaving out UNKNOWN__.
     */
    public val type: EnumType = EnumType("VehicleExteriorWheelType", listOf(
          "ALL_SEASON",
          "OFFROAD",
          "PERFORMANCE",
          "SLICK",
          "SUMMER",
          "WINTER",
          "EMERGENCY",
          "WITHOUT_TIRES",
        ))

    /**
     * Unmatched or differently cased strings map to UNKNOWN__; adding an entry requires adding its
     * string to the EnumType list too.
     */
    public fun fromRawValue(rawValue: String): VehicleExteriorWheelType {
      for (entry in values()) {
        if (entry.rawValue == rawValue) return entry
      }
      return UNKNOWN__
    }
  }
}
