/*
 * Six plate categories plus UNKNOWN__. The companion builds an n_2 from the name
 * "LicensePlateType" and those six strings, and there is no fromRawValue.
 */
package vehicle

import l8.n_2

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
    public val type: n_2 = n_2("LicensePlateType", listOf(
          "NORMAL",
          "DEALER",
          "EXPORT",
          "SEASON",
          "SHORT_TIME",
          "OLD_TIMER",
        ))
  }
}
