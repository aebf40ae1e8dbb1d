/*
 * Lists the areas of a vehicle an image can show, from exterior corners, sides and tires to
 * interior parts, documents and the underbody. Constants are in alphabetical order with UNKNOWN__
 * last. The companion pairs the schema name VehicleImageArea, which lacks the class's 2, with the
 * thirty-five raw values.
 */
package app.vehicle3

import l8.n_2

enum class VehicleImageArea2(val rawValue: String) {
    CONSOLE("CONSOLE"),
    CONTROLS("CONTROLS"),
    DOCUMENTS("DOCUMENTS"),
    ENGINE("ENGINE"),
    EXTERIOR("EXTERIOR"),
    FRONT("FRONT"),
    FRONT_INTERIOR("FRONT_INTERIOR"),
    /**
     * Corners, sides and tires are separate values: FRONT_LEFT, FRONT_LEFT_SIDE and
     * FRONT_LEFT_TIRE are three distinct areas. The same pattern repeats for the other three
     * corners.
     */
    FRONT_LEFT("FRONT_LEFT"),
    FRONT_LEFT_SIDE("FRONT_LEFT_SIDE"),
    FRONT_LEFT_TIRE("FRONT_LEFT_TIRE"),
    FRONT_RIGHT("FRONT_RIGHT"),
    FRONT_RIGHT_SIDE("FRONT_RIGHT_SIDE"),
    FRONT_RIGHT_TIRE("FRONT_RIGHT_TIRE"),
    GENERAL("GENERAL"),
    HIGHLIGHTS("HIGHLIGHTS"),
    HOOD("HOOD"),
    INTERIOR("INTERIOR"),
    /**
     * valueOf("LEFT") returns LEFT, never a FRONT_ or REAR_ variant, and any string not declared
     * here makes valueOf throw.
     */
    LEFT("LEFT"),
    NAVIGATION_SYSTEM("NAVIGATION_SYSTEM"),
    PANORAMA("PANORAMA"),
    REAR("REAR"),
    REAR_INTERIOR("REAR_INTERIOR"),
    REAR_LEFT("REAR_LEFT"),
    REAR_LEFT_SIDE("REAR_LEFT_SIDE"),
    REAR_LEFT_TIRE("REAR_LEFT_TIRE"),
    REAR_RIGHT("REAR_RIGHT"),
    REAR_RIGHT_SIDE("REAR_RIGHT_SIDE"),
    REAR_RIGHT_TIRE("REAR_RIGHT_TIRE"),
    RIGHT("RIGHT"),
    ROOF("ROOF"),
    SECONDARY_WHEELS_SET("SECONDARY_WHEELS_SET"),
    SPEEDOMETER("SPEEDOMETER"),
    TRUNK("TRUNK"),
    UNDERBODY("UNDERBODY"),
    WHEELS_AND_BRAKES("WHEELS_AND_BRAKES"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val type: n_2 = n_2("VehicleImageArea",
          listOf(
            "CONSOLE",
            "CONTROLS",
            "DOCUMENTS",
            "ENGINE",
            "EXTERIOR",
            "FRONT",
            "FRONT_INTERIOR",
            "FRONT_LEFT",
            "FRONT_LEFT_SIDE",
            "FRONT_LEFT_TIRE",
            "FRONT_RIGHT",
            "FRONT_RIGHT_SIDE",
            "FRONT_RIGHT_TIRE",
            "GENERAL",
            "HIGHLIGHTS",
            "HOOD",
            "INTERIOR",
            "LEFT",
            "NAVIGATION_SYSTEM",
            "PANORAMA",
            "REAR",
            "REAR_INTERIOR",
            "REAR_LEFT",
            "REAR_LEFT_SIDE",
            "REAR_LEFT_TIRE",
            "REAR_RIGHT",
            "REAR_RIGHT_SIDE",
            "REAR_RIGHT_TIRE",
            "RIGHT",
            "ROOF",
            "SECONDARY_WHEELS_SET",
            "SPEEDOMETER",
            "TRUNK",
            "UNDERBODY",
            "WHEELS_AND_BRAKES"
        ))
    }
}
