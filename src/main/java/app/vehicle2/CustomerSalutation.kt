/*
 * Enumerates customer salutations, each raw value equal to its constant's name; the companion's
 * StringEnumType lists every raw value except UNKNOWN__.
 */
package app.vehicle2

import graphql.StringEnumType

enum class CustomerSalutation(private val rawValue: String) {
  MR("MR"),
  MRS("MRS"),
  MR_PROF("MR_PROF"),
  MRS_PROF("MRS_PROF"),
  MR_DR("MR_DR"),
  MRS_DR("MRS_DR"),
  UNKNOWN__("UNKNOWN__");

  fun getRawValue(): String = rawValue

  companion object {
    private val type = StringEnumType("CustomerSalutation", listOf("MR", "MRS", "MR_PROF", "MRS_PROF",
        "MR_DR", "MRS_DR"))
  }
}
