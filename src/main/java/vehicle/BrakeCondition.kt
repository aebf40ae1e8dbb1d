/*
 * Maps brake condition strings from the API onto enum constants, falling back to UNKNOWN__ for any
 * string not listed.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class BrakeCondition(val rawValue: String) {
  AS_GOOD_AS_NEW("AS_GOOD_AS_NEW"),

  BAD_SUPPORTING_BRAKE("BAD_SUPPORTING_BRAKE"),

  BURR("BURR"),

  CARBON_CERAMIC_BRAKES("CARBON_CERAMIC_BRAKES"),

  DRUM_BRAKE("DRUM_BRAKE"),

  LESS_THAN_50("LESS_THAN_50"),

  MORE_THAN_50("MORE_THAN_50"),

  WEAR_LIMIT("WEAR_LIMIT"),

  UNKNOWN__("UNKNOWN__");


  companion object {
    private val type: EnumType =
        EnumType("VehicleConditionBrakeCondition", listOf("AS_GOOD_AS_NEW",
    "BAD_SUPPORTING_BRAKE", "BURR", "CARBON_CERAMIC_BRAKES", "DRUM_BRAKE", "LESS_THAN_50",
    "MORE_THAN_50", "WEAR_LIMIT"))

    /**
     * Searches values() one by one; an unmatched string such as "WORN" returns UNKNOWN__ rather
     * than throwing.
     */
    fun fromRawValue(rawValue: String): BrakeCondition = values().find {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
