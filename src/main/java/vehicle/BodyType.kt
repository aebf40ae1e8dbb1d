/*
 * Maps body-style strings to enum constants. Each constant keeps its string in rawValue, and
 * fromRawValue turns an incoming string back into a constant, falling back to UNKNOWN__ for
 * anything not listed.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class BodyType(val rawValue: String) {
  BUS("BUS"),
  CHASSIS_CAB("CHASSIS_CAB"),
  CONVERTIBLE("CONVERTIBLE"),
  CONVERTIBLE_COUPE("CONVERTIBLE_COUPE"),
  COUPE("COUPE"),
  CURTAIN_SIDED_PLATFORM_CAB("CURTAIN_SIDED_PLATFORM_CAB"),
  OTHER_COMMERCIAL("OTHER_COMMERCIAL"),
  PANEL_VAN("PANEL_VAN"),
  PANEL_VAN_HIGH("PANEL_VAN_HIGH"),
  PANEL_VAN_HIGH_LONG("PANEL_VAN_HIGH_LONG"),
  PANEL_VAN_LONG("PANEL_VAN_LONG"),
  PICKUP("PICKUP"),
  PLATFORM_CAB("PLATFORM_CAB"),
  ROADSTER("ROADSTER"),
  SEDAN("SEDAN"),
  SMALL_CAR("SMALL_CAR"),
  STATION_WAGON("STATION_WAGON"),
  SUV("SUV"),
  TIPPER("TIPPER"),
  TRUCK_WITH_BOX_BODY("TRUCK_WITH_BOX_BODY"),
  VAN("VAN"),
  OTHER("OTHER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Descriptor named VehicleModelBodyType that lists the 22 known strings in declaration order;
     * UNKNOWN__ is not among them.
     */
    private val type : EnumType = EnumType("VehicleModelBodyType",
        listOf("BUS","CHASSIS_CAB","CONVERTIBLE","CONVERTIBLE_COUPE","COUPE","CURTAIN_SIDED_PLATFORM_CAB","OTHER_COMMERCIAL","PANEL_VAN","PANEL_VAN_HIGH","PANEL_VAN_HIGH_LONG","PANEL_VAN_LONG","PICKUP","PLATFORM_CAB","ROADSTER","SEDAN","SMALL_CAR","STATION_WAGON","SUV","TIPPER","TRUCK_WITH_BOX_BODY","VAN","OTHER"))

    /**
     * Exact, case-sensitive scan of values(): "SUV" gives SUV and "suv" gives UNKNOWN__, so it
     * never throws.
     */
    fun fromRawValue(rawValue: String): BodyType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
