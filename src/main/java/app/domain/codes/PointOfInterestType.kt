/*
 * Classifies a point of interest as damage or highlight; UNKNOWN__ is absent from the companion's
 * StringEnumType list.
 */
package app.domain.codes

import graphql.StringEnumType

/**
 * * Type of point of interest
 */
public enum class PointOfInterestType(public val rawValue: String) {
  DAMAGE("DAMAGE"),
  HIGHLIGHT("HIGHLIGHT"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    private val type: StringEnumType = StringEnumType("PointOfInterestType", listOf("DAMAGE",
        "HIGHLIGHT"))
  }
}
