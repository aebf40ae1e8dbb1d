/*
 * Lists the vehicle regions a damage can be filed under. fromRawValue turns an incoming string
 * into one of these and uses UNKNOWN__ when no constant matches.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class DamageArea(val rawValue: String) {
  GENERAL("GENERAL"),
  FRONT("FRONT"),
  LEFT("LEFT"),
  REAR("REAR"),
  RIGHT("RIGHT"),
  ROOF("ROOF"),
  INTERIOR("INTERIOR"),
  UNDERBODY("UNDERBODY"),
  ENGINE("ENGINE"),
  WHEELS("WHEELS"),
  BRAKES("BRAKES"),
  CONTROLS("CONTROLS"),
  TRUNK("TRUNK"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Descriptor VehicleDamageArea with the 13 known strings; UNKNOWN__ is not among them.
     */
    private val type : EnumType = EnumType("VehicleDamageArea",
        listOf("GENERAL","FRONT","LEFT","REAR","RIGHT","ROOF","INTERIOR","UNDERBODY","ENGINE","WHEELS","BRAKES","CONTROLS","TRUNK"))

    /**
     * Case-sensitive: "REAR" gives REAR, while "rear" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): DamageArea = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
