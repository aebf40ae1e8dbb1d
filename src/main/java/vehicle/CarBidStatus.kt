/*
 * Three bid outcomes plus the UNKNOWN__ fallback, which the EnumType list omits; unlike some
 * sibling enums, there is no fromRawValue here.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

public enum class CarBidStatus(
  public val rawValue: String,
) {
  REJECTED("REJECTED"),
  HIGHER_BID("HIGHER_BID"),
  UNDER_BID("UNDER_BID"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType("CarBidStatus", listOf(
          "REJECTED",
          "HIGHER_BID",
          "UNDER_BID",
        ))
  }
}
