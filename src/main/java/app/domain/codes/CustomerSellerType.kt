package app.domain.codes

import graphql.StringEnumType

/**
 * * Seller type values.
 */
public enum class CustomerSellerType(public val rawValue: String) {
  /**
   * Any seller type other than these three needs the UNKNOWN__ fallback.
   */
  PRIVATE("PRIVATE"),
  DEALER("DEALER"),
  COMPANY("COMPANY"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    private val type: StringEnumType = StringEnumType("CustomerSellerType", listOf("PRIVATE",
        "DEALER", "COMPANY"))
  }
}
