/*
 * Enumerates VAT deductibility; the companion names its StringEnumType VatType, without the 2
 * suffix, and leaves out UNKNOWN__.
 */
package app.vehicle2

import graphql.StringEnumType

enum class VatType2(private val rawValue: String) {
  NOT_DEDUCTIBLE("NOT_DEDUCTIBLE"),
  DEDUCTIBLE("DEDUCTIBLE"),
  UNKNOWN__("UNKNOWN__");

  fun getRawValue(): String = rawValue

  companion object {
    private val type = StringEnumType("VatType", listOf("NOT_DEDUCTIBLE", "DEDUCTIBLE"))
  }
}
