/*
 * Rim materials, with ten listed schema values plus UNKNOWN__. fromRawValue maps received strings
 * back to constants by exact match.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

public enum class VehicleExteriorWheelRimType(
  public val rawValue: String,
) {
  ALUMINIUM_ORIGINAL("ALUMINIUM_ORIGINAL"),
  ALUMINIUM_SUPPLIER("ALUMINIUM_SUPPLIER"),
  ALUMINIUM("ALUMINIUM"),
  CARBON("CARBON"),
  MAGNESIUM("MAGNESIUM"),
  /**
   * A listed value distinct from UNKNOWN__: it comes from the data itself rather than from a
   * failed match.
   */
  UNKNOWN("UNKNOWN"),
  STEEL("STEEL"),
  STEEL_WITH_COVER("STEEL_WITH_COVER"),
  WITHOUT_RIMS("WITHOUT_RIMS"),
  ALLOY("ALLOY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * The list passed to EnumType must match the entries above, minus UNKNOWN__, or parsing and the
     * declared type disagree.
     */
    public val type: EnumType = EnumType("VehicleExteriorWheelRimType", listOf(
          "ALUMINIUM_ORIGINAL",
          "ALUMINIUM_SUPPLIER",
          "ALUMINIUM",
          "CARBON",
          "MAGNESIUM",
          "UNKNOWN",
          "STEEL",
          "STEEL_WITH_COVER",
          "WITHOUT_RIMS",
          "ALLOY",
        ))

    /**
     * Scans in declaration order. "ALLOY" returns ALLOY and "UNKNOWN" returns UNKNOWN, but "Alloy"
     * returns UNKNOWN__ because the comparison is case-sensitive.
     */
    public fun fromRawValue(rawValue: String): VehicleExteriorWheelRimType {
      for (entry in values()) {
        if (entry.rawValue == rawValue) return entry
      }
      return UNKNOWN__
    }
  }
}
