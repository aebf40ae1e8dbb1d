/*
 * Enumerates vehicle body styles, from passenger cars to vans and commercial cab variants, as
 * constants whose raw strings equal their names; getRawValue hands back that string.
 */
package app.vehicle3

enum class VehicleModelBodyType(private val rawValue: String) {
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
    /**
     * UNKNOWN__ sits after OTHER and is the one constant absent from the companion list below.
     */
    UNKNOWN__("UNKNOWN__");

    fun getRawValue(): String = rawValue

    companion object {
        /**
         * The names here follow the declaration order above, BUS through OTHER, so the list
         * matches the enum only while each new constant is added in both places.
         */
        private val type = l8.n_2("VehicleModelBodyType", listOf("BUS", "CHASSIS_CAB", "CONVERTIBLE", "CONVERTIBLE_COUPE", "COUPE", "CURTAIN_SIDED_PLATFORM_CAB", "OTHER_COMMERCIAL", "PANEL_VAN", "PANEL_VAN_HIGH", "PANEL_VAN_HIGH_LONG", "PANEL_VAN_LONG", "PICKUP", "PLATFORM_CAB", "ROADSTER", "SEDAN", "SMALL_CAR", "STATION_WAGON", "SUV", "TIPPER", "TRUCK_WITH_BOX_BODY", "VAN", "OTHER"), )
    }

}
