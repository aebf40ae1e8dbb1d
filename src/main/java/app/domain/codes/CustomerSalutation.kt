/*
 * Defines salutation codes, each rawValue equal to its name; the companion's StringEnumType names
 * the six real values and leaves out UNKNOWN__.
 */
package app.domain.codes

import graphql.StringEnumType

public enum class CustomerSalutation(public val rawValue: String) {
  MR("MR"),
  MRS("MRS"),
  MR_PROF("MR_PROF"),
  MRS_PROF("MRS_PROF"),
  MR_DR("MR_DR"),
  MRS_DR("MRS_DR"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    private val type: StringEnumType = StringEnumType("CustomerSalutation", listOf("MR", "MRS",
        "MR_PROF", "MRS_PROF", "MR_DR", "MRS_DR"))
  }
}
