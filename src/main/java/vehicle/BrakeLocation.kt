/*
 * Maps brake location strings onto six wheel positions plus UNKNOWN__, which fromRawValue returns
 * for any unlisted string.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class BrakeLocation(val rawValue: String) {
  FRONT_LEFT("FRONT_LEFT"),

  FRONT_RIGHT("FRONT_RIGHT"),

  MIDDLE_LEFT("MIDDLE_LEFT"),

  MIDDLE_RIGHT("MIDDLE_RIGHT"),

  REAR_LEFT("REAR_LEFT"),

  REAR_RIGHT("REAR_RIGHT"),

  UNKNOWN__("UNKNOWN__");


  companion object {
    /**
     * The listed names cover every constant except UNKNOWN__.
     */
    private val type: EnumType =
        EnumType("VehicleConditionBrakeLocation", listOf("FRONT_LEFT", "FRONT_RIGHT",
    "MIDDLE_LEFT", "MIDDLE_RIGHT", "REAR_LEFT", "REAR_RIGHT"))

    fun fromRawValue(rawValue: String): BrakeLocation = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
