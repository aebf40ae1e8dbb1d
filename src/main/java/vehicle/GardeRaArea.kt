/*
 * Lists 21 body panels and zones as constants plus UNKNOWN__, each keeping its raw string in
 * rawValue. The companion holds only the type descriptor and has no string-to-constant lookup.
 * Kotlin's valueOf would throw IllegalArgumentException on an unlisted name rather than return
 * UNKNOWN__.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class GardeRaArea(val rawValue: String) {
  DRIVER_DOOR("DRIVER_DOOR"),
  FRONT("FRONT"),
  FRONT_LEFT("FRONT_LEFT"),
  FRONT_LEFT_FENDER("FRONT_LEFT_FENDER"),
  FRONT_RIGHT("FRONT_RIGHT"),
  FRONT_RIGHT_FENDER("FRONT_RIGHT_FENDER"),
  HOOD("HOOD"),
  LEFT("LEFT"),
  LEFT_SKIRT("LEFT_SKIRT"),
  PASSENGER_DOOR("PASSENGER_DOOR"),
  REAR("REAR"),
  REAR_LEFT("REAR_LEFT"),
  REAR_LEFT_DOOR("REAR_LEFT_DOOR"),
  REAR_LEFT_FENDER("REAR_LEFT_FENDER"),
  REAR_RIGHT("REAR_RIGHT"),
  REAR_RIGHT_DOOR("REAR_RIGHT_DOOR"),
  REAR_RIGHT_FENDER("REAR_RIGHT_FENDER"),
  RIGHT("RIGHT"),
  RIGHT_SKIRT("RIGHT_SKIRT"),
  ROOF("ROOF"),
  TRUNK("TRUNK"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Descriptor VehicleConditionGardeRaArea lists the 21 known strings; UNKNOWN__ is not among
     * them.
     */
    private val type : EnumType = EnumType("VehicleConditionGardeRaArea",
        listOf("DRIVER_DOOR","FRONT","FRONT_LEFT","FRONT_LEFT_FENDER","FRONT_RIGHT","FRONT_RIGHT_FENDER","HOOD","LEFT","LEFT_SKIRT","PASSENGER_DOOR","REAR","REAR_LEFT","REAR_LEFT_DOOR","REAR_LEFT_FENDER","REAR_RIGHT","REAR_RIGHT_DOOR","REAR_RIGHT_FENDER","RIGHT","RIGHT_SKIRT","ROOF","TRUNK"))
  }
}
