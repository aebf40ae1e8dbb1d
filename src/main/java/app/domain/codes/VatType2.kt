/*
 * Deductible or not-deductible VAT, registered as StringEnumType "VatType" without the 2;
 * UNKNOWN__ is left out.
 */
package app.domain.codes

import graphql.StringEnumType

/**
 * * VAT types
 */
public enum class VatType2(public val rawValue: String) {
  NOT_DEDUCTIBLE("NOT_DEDUCTIBLE"),
  DEDUCTIBLE("DEDUCTIBLE"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    private val type: StringEnumType = StringEnumType("VatType", listOf("NOT_DEDUCTIBLE",
        "DEDUCTIBLE"))
  }
}
