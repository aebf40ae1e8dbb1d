/*
 * Classifies sellers as private, dealer or company; safeValueOf maps a raw string to one of them.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class SellerType(val rawValue: String) {
  PRIVATE("PRIVATE"),
  DEALER("DEALER"),
  COMPANY("COMPANY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val type : EnumType = EnumType("CustomerSellerType",
        listOf("PRIVATE","DEALER","COMPANY"))

    /**
     * Any unmatched string, such as "dealer", yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SellerType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
