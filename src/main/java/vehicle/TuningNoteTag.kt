/*
 * Three tuning note tags plus the UNKNOWN__ fallback, listed under the EnumType name
 * "TuningNoteTag".
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

public enum class TuningNoteTag(
  public val rawValue: String,
) {
  BODY_CONVERSIONS("BODY_CONVERSIONS"),
  VEHICLE_FOILING("VEHICLE_FOILING"),
  ENGINE_CHANGES("ENGINE_CHANGES"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("TuningNoteTag", listOf(
          "BODY_CONVERSIONS",
          "VEHICLE_FOILING",
          "ENGINE_CHANGES",
        ))

    /**
     * Compares against every constant, UNKNOWN__ included. "ENGINE_CHANGES" yields ENGINE_CHANGES,
     * and any other spelling yields UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): TuningNoteTag {
      for (entry in values()) {
        if (entry.rawValue == rawValue) return entry
      }
      return UNKNOWN__
    }
  }
}
