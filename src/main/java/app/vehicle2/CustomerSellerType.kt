package app.vehicle2

import com.apollographql.apollo3.api.EnumType

/**
 * UNKNOWN__ catches server values outside PRIVATE, DEALER and COMPANY.
 */
enum class CustomerSellerType(private val rawValue: String) {
  PRIVATE("PRIVATE"),
  DEALER("DEALER"),
  COMPANY("COMPANY"),
  UNKNOWN__("UNKNOWN__");

  fun getRawValue(): String = rawValue

  companion object {
    fun safeValueOf(rawValue: String): CustomerSellerType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    /**
     * The schema name must match the server's enum name exactly.
     */
    private val type = EnumType("CustomerSellerType", listOf("PRIVATE", "DEALER", "COMPANY"))
  }
}
