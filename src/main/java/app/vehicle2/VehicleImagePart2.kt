/*
 * Declares the image-part constants, each with a rawValue equal to its name, and converts incoming
 * strings into them through safeValueOf, which returns UNKNOWN__ for anything unmatched rather
 * than throwing. The companion holds an Apollo EnumType registered under the schema name
 * VehicleImagePart, listing the part names without UNKNOWN__. Declaration order fixes each
 * constant's ordinal and the order of values(), which is also the order safeValueOf scans in.
 */
package app.vehicle2

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue is the string safeValueOf matches against, so it has to equal the incoming string
 * exactly; renaming a constant while keeping its rawValue leaves parsing unchanged, but editing a
 * rawValue stops that string from resolving to the constant.
 */
enum class VehicleImagePart2(val rawValue: String) {
  /**
   * GENERAL and GENERAL_DAMAGE are declared first and so get ordinals 0 and 1; anything that sorts
   * these constants by their natural enum order, or walks values(), meets these two before every
   * other part.
   */
  GENERAL("GENERAL"),
  GENERAL_DAMAGE("GENERAL_DAMAGE"),
  /**
   * Each rawValue from here on is matched letter for letter as written, so an incoming string that
   * differs from the name by a single character, an extra space or letter case falls through to
   * UNKNOWN__.
   */
  A_PILLAR("A_PILLAR"),
  ALTERNATOR("ALTERNATOR"),
  ANTENNA("ANTENNA"),
  B_PILLAR("B_PILLAR"),
  BLINKER_LEFT("BLINKER_LEFT"),
  BLINKER_RIGHT("BLINKER_RIGHT"),
  BRAKE_FLUID_LEVEL("BRAKE_FLUID_LEVEL"),
  BRAKE_LINES_BACK("BRAKE_LINES_BACK"),
  BRAKE_LINES_FRONT("BRAKE_LINES_FRONT"),
  BUMPER("BUMPER"),
  C_PILLAR("C_PILLAR"),
  CATALYTIC_CONVERTER("CATALYTIC_CONVERTER"),
  COC("COC"),
  CONVERTIBLE_TOP("CONVERTIBLE_TOP"),
  COOLANT_LEVEL("COOLANT_LEVEL"),
  COOLING_SYSTEM("COOLING_SYSTEM"),
  COUPLING("COUPLING"),
  D_PILLAR("D_PILLAR"),
  DISC_DEAR_DOOR("DISC_DEAR_DOOR"),
  DISC_FRONT_DOOR("DISC_FRONT_DOOR"),
  DOOR_HANDLE_FRONT("DOOR_HANDLE_FRONT"),
  DOOR_HANDLE_REAR("DOOR_HANDLE_REAR"),
  DRIVE_HAFT_FRONT_RIGHT("DRIVE_HAFT_FRONT_RIGHT"),
  DRIVE_SHAFT_FRONT_LEFT("DRIVE_SHAFT_FRONT_LEFT"),
  DRIVE_SHAFT_REAR_LEFT("DRIVE_SHAFT_REAR_LEFT"),
  DRIVE_SHAFT_REAR_RIGHT("DRIVE_SHAFT_REAR_RIGHT"),
  ELECTRIC_BATTERY("ELECTRIC_BATTERY"),
  ELECTRIC_BATTERY_DOCUMENT("ELECTRIC_BATTERY_DOCUMENT"),
  ELECTRIC_VEHICLE("ELECTRIC_VEHICLE"),
  ENGINE("ENGINE"),
  ENGINE_OIL_LEVEL("ENGINE_OIL_LEVEL"),
  ENGINE_VIDEO("ENGINE_VIDEO"),
  EXHAUST_MANIFOLD("EXHAUST_MANIFOLD"),
  EXTERIOR_PANORAMA_CLOSED_DOORS_PART("EXTERIOR_PANORAMA_CLOSED_DOORS_PART"),
  EXTERIOR_PANORAMA_OPEN_DOORS_PART("EXTERIOR_PANORAMA_OPEN_DOORS_PART"),
  FILLER_CAP("FILLER_CAP"),
  FOG_LIGHT_LEFT("FOG_LIGHT_LEFT"),
  FOG_LIGHT_RIGHT("FOG_LIGHT_RIGHT"),
  FRONT_DOOR("FRONT_DOOR"),
  FRONT_FENDER("FRONT_FENDER"),
  FRONT_LEFT_BRAKE("FRONT_LEFT_BRAKE"),
  FRONT_RIGHT_BRAKE("FRONT_RIGHT_BRAKE"),
  FRONT_SHOCK_ABSORBER("FRONT_SHOCK_ABSORBER"),
  FRONT_SILENCER("FRONT_SILENCER"),
  GRILL("GRILL"),
  HARDTOP("HARDTOP"),
  HEADLIGHT_LEFT("HEADLIGHT_LEFT"),
  HEADLIGHT_RIGHT("HEADLIGHT_RIGHT"),
  HOOD("HOOD"),
  INTERIOR_FRONT("INTERIOR_FRONT"),
  INTERIOR_PANORAMA_FULL("INTERIOR_PANORAMA_FULL"),
  INTERIOR_REAR("INTERIOR_REAR"),
  LAMBDA_PROBE("LAMBDA_PROBE"),
  LICENSE_PLATE("LICENSE_PLATE"),
  MIRRORS_GLASS("MIRRORS_GLASS"),
  MIRRORS_HOUSING("MIRRORS_HOUSING"),
  OUTSIDE_MIRROR("OUTSIDE_MIRROR"),
  PANORAMIC_ROOF("PANORAMIC_ROOF"),
  PASSENGER_DOOR("PASSENGER_DOOR"),
  POWER_STEERING_PUMP("POWER_STEERING_PUMP"),
  PROPERLLER_SHAFT("PROPERLLER_SHAFT"),
  RADIATOR("RADIATOR"),
  RADIO("RADIO"),
  REAR_DOOR("REAR_DOOR"),
  REAR_FENDER("REAR_FENDER"),
  REAR_SHOCK("REAR_SHOCK"),
  REAR_SIDE_WINDOW("REAR_SIDE_WINDOW"),
  REAR_SILENCER("REAR_SILENCER"),
  REGISTRATION("REGISTRATION"),
  RIM_FRONT_LEFT("RIM_FRONT_LEFT"),
  RIM_FRONT_RIGHT("RIM_FRONT_RIGHT"),
  RIM_REAR_LEFT("RIM_REAR_LEFT"),
  RIM_REAR_RIGHT("RIM_REAR_RIGHT"),
  ROOF_RAILS("ROOF_RAILS"),
  SERVICE_BOOK("SERVICE_BOOK"),
  SIDE_INDICATOR("SIDE_INDICATOR"),
  SIDE_SKIRTS("SIDE_SKIRTS"),
  SMALL_WINDOW("SMALL_WINDOW"),
  SPOILER("SPOILER"),
  STARTER("STARTER"),
  STEERING_AND_TRACK_RODS("STEERING_AND_TRACK_RODS"),
  STEERING_PUMP_OIL_LEVEL("STEERING_PUMP_OIL_LEVEL"),
  SUNROOF("SUNROOF"),
  TAILLIGHT("TAILLIGHT"),
  TANK("TANK"),
  TECHNICAL_INSPECTION("TECHNICAL_INSPECTION"),
  TECHNICAL_INSPECTION_CERTIFICATE("TECHNICAL_INSPECTION_CERTIFICATE"),
  TRANSMISSION("TRANSMISSION"),
  TRUNK_LID("TRUNK_LID"),
  TURBOCHARGER("TURBOCHARGER"),
  TYRES_FRONT_LEFT("TYRES_FRONT_LEFT"),
  TYRES_FRONT_RIGHT("TYRES_FRONT_RIGHT"),
  TYRES_REAR_LEFT("TYRES_REAR_LEFT"),
  TYRES_REAR_RIGHT("TYRES_REAR_RIGHT"),
  VALANCE("VALANCE"),
  WATER_PUMP("WATER_PUMP"),
  WHEEL_BEARING_FRONT_LEFT("WHEEL_BEARING_FRONT_LEFT"),
  WHEEL_BEARING_FRONT_RIGHT("WHEEL_BEARING_FRONT_RIGHT"),
  WHEEL_BEARING_REAR_LEFT("WHEEL_BEARING_REAR_LEFT"),
  WHEEL_BEARING_REAR_RIGHT("WHEEL_BEARING_REAR_RIGHT"),
  WINDOW("WINDOW"),
  WINDOW_FRAME("WINDOW_FRAME"),
  WINDSHIELD("WINDSHIELD"),
  WINDSHIELD_WIPERS("WINDSHIELD_WIPERS"),
  WING("WING"),
  WIPER_LEFT("WIPER_LEFT"),
  /**
   * UNKNOWN__ follows as the last constant and is absent from the EnumType list; inserting a part
   * anywhere above shifts the ordinals of every constant after it, UNKNOWN__ included, so ordinals
   * stored elsewhere would no longer line up.
   */
  WIPER_RIGHT("WIPER_RIGHT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Linear search over a fresh values() array, one rawValue comparison per constant until the
     * first exact, case-sensitive match: "HOOD" returns HOOD after 51 comparisons, while "hood",
     * "HOOD " or "" run through all 110 constants and return UNKNOWN__. Because every rawValue is
     * distinct, scan order never changes which constant is returned.
     */
    fun safeValueOf(rawValue: String): VehicleImagePart2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    /**
     * The list is a second, hand-kept copy of the 109 part names in declaration order; nothing
     * here ties it to the constants above, so a part added to one and not the other leaves the two
     * out of step.
     */
    private val type: EnumType = EnumType(
      "VehicleImagePart",
      listOf(
        "GENERAL",
        "GENERAL_DAMAGE",
        "A_PILLAR",
        "ALTERNATOR",
        "ANTENNA",
        "B_PILLAR",
        "BLINKER_LEFT",
        "BLINKER_RIGHT",
        "BRAKE_FLUID_LEVEL",
        "BRAKE_LINES_BACK",
        "BRAKE_LINES_FRONT",
        "BUMPER",
        "C_PILLAR",
        "CATALYTIC_CONVERTER",
        "COC",
        "CONVERTIBLE_TOP",
        "COOLANT_LEVEL",
        "COOLING_SYSTEM",
        "COUPLING",
        "D_PILLAR",
        "DISC_DEAR_DOOR",
        "DISC_FRONT_DOOR",
        "DOOR_HANDLE_FRONT",
        "DOOR_HANDLE_REAR",
        "DRIVE_HAFT_FRONT_RIGHT",
        "DRIVE_SHAFT_FRONT_LEFT",
        "DRIVE_SHAFT_REAR_LEFT",
        "DRIVE_SHAFT_REAR_RIGHT",
        "ELECTRIC_BATTERY",
        "ELECTRIC_BATTERY_DOCUMENT",
        "ELECTRIC_VEHICLE",
        "ENGINE",
        "ENGINE_OIL_LEVEL",
        "ENGINE_VIDEO",
        "EXHAUST_MANIFOLD",
        "EXTERIOR_PANORAMA_CLOSED_DOORS_PART",
        "EXTERIOR_PANORAMA_OPEN_DOORS_PART",
        "FILLER_CAP",
        "FOG_LIGHT_LEFT",
        "FOG_LIGHT_RIGHT",
        "FRONT_DOOR",
        "FRONT_FENDER",
        "FRONT_LEFT_BRAKE",
        "FRONT_RIGHT_BRAKE",
        "FRONT_SHOCK_ABSORBER",
        "FRONT_SILENCER",
        "GRILL",
        "HARDTOP",
        "HEADLIGHT_LEFT",
        "HEADLIGHT_RIGHT",
        "HOOD",
        "INTERIOR_FRONT",
        "INTERIOR_PANORAMA_FULL",
        "INTERIOR_REAR",
        "LAMBDA_PROBE",
        "LICENSE_PLATE",
        "MIRRORS_GLASS",
        "MIRRORS_HOUSING",
        "OUTSIDE_MIRROR",
        "PANORAMIC_ROOF",
        "PASSENGER_DOOR",
        "POWER_STEERING_PUMP",
        "PROPERLLER_SHAFT",
        "RADIATOR",
        "RADIO",
        "REAR_DOOR",
        "REAR_FENDER",
        "REAR_SHOCK",
        "REAR_SIDE_WINDOW",
        "REAR_SILENCER",
        "REGISTRATION",
        "RIM_FRONT_LEFT",
        "RIM_FRONT_RIGHT",
        "RIM_REAR_LEFT",
        "RIM_REAR_RIGHT",
        "ROOF_RAILS",
        "SERVICE_BOOK",
        "SIDE_INDICATOR",
        "SIDE_SKIRTS",
        "SMALL_WINDOW",
        "SPOILER",
        "STARTER",
        "STEERING_AND_TRACK_RODS",
        "STEERING_PUMP_OIL_LEVEL",
        "SUNROOF",
        "TAILLIGHT",
        "TANK",
        "TECHNICAL_INSPECTION",
        "TECHNICAL_INSPECTION_CERTIFICATE",
        "TRANSMISSION",
        "TRUNK_LID",
        "TURBOCHARGER",
        "TYRES_FRONT_LEFT",
        "TYRES_FRONT_RIGHT",
        "TYRES_REAR_LEFT",
        "TYRES_REAR_RIGHT",
        "VALANCE",
        "WATER_PUMP",
        "WHEEL_BEARING_FRONT_LEFT",
        "WHEEL_BEARING_FRONT_RIGHT",
        "WHEEL_BEARING_REAR_LEFT",
        "WHEEL_BEARING_REAR_RIGHT",
        "WINDOW",
        "WINDOW_FRAME",
        "WINDSHIELD",
        "WINDSHIELD_WIPERS",
        "WING",
        "WIPER_LEFT",
        "WIPER_RIGHT",
      )
    )
  }
}
