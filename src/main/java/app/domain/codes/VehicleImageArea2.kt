/*
 * Models vehicle image areas as enum constants whose raw string equals the constant name. The
 * companion builds a StringEnumType named VehicleImageArea from the raw values of all constants
 * but UNKNOWN__.
 */
package app.domain.codes

import mapping.StringEnumType

/**
 * Each rawValue repeats its constant name, for example REAR_LEFT_TIRE holds the string
 * REAR_LEFT_TIRE.
 */
enum class VehicleImageArea2(val rawValue: String) {
	CONSOLE("CONSOLE"),
	CONTROLS("CONTROLS"),
	DOCUMENTS("DOCUMENTS"),
	ENGINE("ENGINE"),
	EXTERIOR("EXTERIOR"),
	FRONT("FRONT"),
	FRONT_INTERIOR("FRONT_INTERIOR"),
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
	/**
	 * UNKNOWN__ alone is left out of the list below, which leaves 35 listed values.
	 */
	UNKNOWN__("UNKNOWN__");

	companion object {
		/**
		 * The list follows declaration order and is written by hand. A new constant also needs an
		 * entry here, or its value is absent from the type.
		 */
		private val type = StringEnumType("VehicleImageArea", listOf(CONSOLE.rawValue, CONTROLS.rawValue, DOCUMENTS.rawValue, ENGINE.rawValue, EXTERIOR.rawValue, FRONT.rawValue, FRONT_INTERIOR.rawValue, FRONT_LEFT.rawValue, FRONT_LEFT_SIDE.rawValue, FRONT_LEFT_TIRE.rawValue, FRONT_RIGHT.rawValue, FRONT_RIGHT_SIDE.rawValue, FRONT_RIGHT_TIRE.rawValue, GENERAL.rawValue, HIGHLIGHTS.rawValue, HOOD.rawValue, INTERIOR.rawValue, LEFT.rawValue, NAVIGATION_SYSTEM.rawValue, PANORAMA.rawValue, REAR.rawValue, REAR_INTERIOR.rawValue, REAR_LEFT.rawValue, REAR_LEFT_SIDE.rawValue, REAR_LEFT_TIRE.rawValue, REAR_RIGHT.rawValue, REAR_RIGHT_SIDE.rawValue, REAR_RIGHT_TIRE.rawValue, RIGHT.rawValue, ROOF.rawValue, SECONDARY_WHEELS_SET.rawValue, SPEEDOMETER.rawValue, TRUNK.rawValue, UNDERBODY.rawValue, WHEELS_AND_BRAKES.rawValue
		))
	}
}
