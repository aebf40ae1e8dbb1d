/*
 * Enumerates license plate kinds; every raw value equals its constant name, and the companion's
 * private StringEnumType lists them all except UNKNOWN__.
 */
package app.vehicle2

import graphql.StringEnumType

enum class LicensePlateType(private val rawValue: String) {
  NORMAL("NORMAL"),
  DEALER("DEALER"),
  EXPORT("EXPORT"),
  SEASON("SEASON"),
  SHORT_TIME("SHORT_TIME"),
  OLD_TIMER("OLD_TIMER"),
  UNKNOWN__("UNKNOWN__");

  fun getRawValue(): String = rawValue

  companion object {
    private val type = StringEnumType("LicensePlateType", listOf("NORMAL", "DEALER", "EXPORT",
        "SEASON", "SHORT_TIME", "OLD_TIMER"))
  }
}
