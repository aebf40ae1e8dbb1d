/*
 * Enumerates customer seller kinds with raw values matching constant names; the private
 * StringEnumType lists all of them except UNKNOWN__.
 */
package app.vehicle2

import graphql.StringEnumType

enum class CustomerSellerType(private val rawValue: String) {
  PRIVATE("PRIVATE"),
  DEALER("DEALER"),
  COMPANY("COMPANY"),
  UNKNOWN__("UNKNOWN__");

  fun getRawValue(): String = rawValue

  companion object {
    private val type = StringEnumType("CustomerSellerType", listOf("PRIVATE", "DEALER", "COMPANY"))
  }
}
