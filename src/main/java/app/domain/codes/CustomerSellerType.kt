/*
 * Enumerates seller kinds for an Apollo EnumType, and safeValueOf maps strings back to constants.
 */
package app.domain.codes

import com.apollographql.apollo3.api.EnumType

/**
 * * Seller type values.
 */
public enum class CustomerSellerType(public val rawValue: String) {
  PRIVATE("PRIVATE"),
  DEALER("DEALER"),
  COMPANY("COMPANY"),
  UNKNOWN__("UNKNOWN__");

  public companion object {

      /**
       * Exact, case-sensitive match; "dealer" or any other unmatched string returns UNKNOWN__
       * instead of throwing.
       */
      fun safeValueOf(rawValue: String): CustomerSellerType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    private val type: EnumType = EnumType("CustomerSellerType", listOf("PRIVATE",
        "DEALER", "COMPANY"))
  }
}
