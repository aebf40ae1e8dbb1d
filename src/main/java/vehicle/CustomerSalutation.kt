/*
 * Enumerates customer salutations and turns raw strings into constants through safeValueOf, with
 * UNKNOWN__ for any string that is not listed.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class CustomerSalutation(val rawValue: String) {
  MR("MR"),
  MRS("MRS"),
  MR_PROF("MR_PROF"),
  MRS_PROF("MRS_PROF"),
  MR_DR("MR_DR"),
  MRS_DR("MRS_DR"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    private val type : EnumType = EnumType("CustomerSalutation",
        listOf("MR","MRS","MR_PROF","MRS_PROF","MR_DR","MRS_DR"))

    /**
     * Exact match on rawValue: "MR_DR" gives MR_DR, while "Mr" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CustomerSalutation = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
