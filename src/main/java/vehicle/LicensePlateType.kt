package vehicle

import com.apollographql.apollo3.api.EnumType

/**
 * No fromRawValue here, unlike the other enums, so lookups by string are not provided by this
 * type.
 */
public enum class LicensePlateType(
  public val rawValue: String,
) {
  NORMAL("NORMAL"),
  DEALER("DEALER"),
  EXPORT("EXPORT"),
  SEASON("SEASON"),
  SHORT_TIME("SHORT_TIME"),
  OLD_TIMER("OLD_TIMER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * UNKNOWN__ is excluded because it is a local fallback, not a listed value.
     */
    public val type: EnumType = EnumType("LicensePlateType", listOf(
          "NORMAL",
          "DEALER",
          "EXPORT",
          "SEASON",
          "SHORT_TIME",
          "OLD_TIMER",
        ))
  }
}
