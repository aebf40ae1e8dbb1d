/*
 * Enumerates inspection states covering appointment, pricing, purchase-document and verification
 * stages, each rawValue repeating its name. The companion holds an Apollo EnumType listing the
 * twenty-one real states. Its fromRawValue lookup turns incoming strings into constants, with
 * UNKNOWN__ as the catch-all.
 */
package app.domain.codes

import com.apollographql.apollo3.api.EnumType

public enum class InspectionStatus(public val rawValue: String) {
  A1_PRICE_INDICATOR_GIVEN("A1_PRICE_INDICATOR_GIVEN"),
  APPOINTMENT("APPOINTMENT"),
  FAILED("FAILED"),
  GP_ACCEPTED("GP_ACCEPTED"),
  GP_EXPIRED("GP_EXPIRED"),
  GP_PENDING_ACTION("GP_PENDING_ACTION"),
  GP_REJECTED("GP_REJECTED"),
  GP_REQUESTED("GP_REQUESTED"),
  PI_FAILED("PI_FAILED"),
  PI_UNFINISHED("PI_UNFINISHED"),
  POST_PURCHASE_INVOICE_IN_VERIFICATION("POST_PURCHASE_INVOICE_IN_VERIFICATION"),
  POST_PURCHASE_INVOICE_PENDING("POST_PURCHASE_INVOICE_PENDING"),
  PRICE_GIVEN("PRICE_GIVEN"),
  PURCHASE_DOCS_IN_VERIFICATION("PURCHASE_DOCS_IN_VERIFICATION"),
  PURCHASE_DOCS_PENDING("PURCHASE_DOCS_PENDING"),
  PURCHASE_DOCS_VERIFIED("PURCHASE_DOCS_VERIFIED"),
  UNFINISHED("UNFINISHED"),
  VERIFIED("VERIFIED"),
  WAITING_A1_PRICE_INDICATOR("WAITING_A1_PRICE_INDICATOR"),
  WAITING_PRICE("WAITING_PRICE"),
  WAITING_VERIFICATION("WAITING_VERIFICATION"),
  /**
   * Catch-all returned by fromRawValue for unrecognised strings; it is not part of the EnumType
   * list.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    private val type: EnumType = EnumType("InspectionStatus", listOf("A1_PRICE_INDICATOR_GIVEN",
        "APPOINTMENT", "FAILED", "GP_ACCEPTED", "GP_EXPIRED", "GP_PENDING_ACTION", "GP_REJECTED",
        "GP_REQUESTED", "PI_FAILED", "PI_UNFINISHED", "POST_PURCHASE_INVOICE_IN_VERIFICATION",
        "POST_PURCHASE_INVOICE_PENDING", "PRICE_GIVEN", "PURCHASE_DOCS_IN_VERIFICATION",
        "PURCHASE_DOCS_PENDING", "PURCHASE_DOCS_VERIFIED", "UNFINISHED", "VERIFIED",
        "WAITING_A1_PRICE_INDICATOR", "WAITING_PRICE", "WAITING_VERIFICATION"))

    /**
     * Scans values() in declaration order and returns the first exact rawValue match, so
     * "VERIFIED" gives VERIFIED while "Verified" gives UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): InspectionStatus = values().find { it.rawValue ==
        rawValue
        } ?: UNKNOWN__
  }
}
