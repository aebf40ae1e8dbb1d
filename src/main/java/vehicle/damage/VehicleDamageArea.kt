/*
 * Enumerates the damage areas of a GraphQL enum type, each constant keeping its wire string in
 * rawValue. UNKNOWN__ covers any value outside the declared set.
 */
package vehicle.damage

import com.apollographql.apollo3.api.EnumType

public enum class VehicleDamageArea(public val rawValue: String) {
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
  /**
   * Not among the values listed in [type].
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The schema type lists every raw value except UNKNOWN__, so that fallback constant is never a
     * declared value.
     */
    public val type: EnumType = EnumType(
          "VehicleDamageArea",
          listOf(GENERAL.rawValue,
          FRONT.rawValue,
          LEFT.rawValue,
          REAR.rawValue,
          RIGHT.rawValue,
          ROOF.rawValue,
          INTERIOR.rawValue,
          UNDERBODY.rawValue,
          ENGINE.rawValue,
          WHEELS.rawValue,
          BRAKES.rawValue,
          CONTROLS.rawValue,
          TRUNK.rawValue)
          )
  }

}
