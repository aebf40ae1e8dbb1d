/*
 * Three-way answer enum with a separate fallback.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

public enum class Trinary(
  public val rawValue: String,
) {
  YES("YES"),
  NO("NO"),
  UNKNOWN("UNKNOWN"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("Trinary", listOf(
          "YES",
          "NO",
          "UNKNOWN",
        ))

    /**
     * UNKNOWN and UNKNOWN__ differ: "UNKNOWN" returns UNKNOWN, while a string matching nothing,
     * such as "MAYBE", returns UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): Trinary {
      for (entry in values()) {
        if (entry.rawValue == rawValue) return entry
      }
      return UNKNOWN__
    }
  }
}
