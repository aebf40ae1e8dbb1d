package vehicle

import com.apollographql.apollo3.api.EnumType

/**
 * Represents the area that a vehicle image shows.
 */
enum class ImageArea(val rawValue: String) {
  /**
   * Images of the console area
   */
  CONSOLE("CONSOLE"),

  /**
   * Images of the controls
   */
  CONTROLS("CONTROLS"),

  /**
   * Images of documents
   */
  DOCUMENTS("DOCUMENTS"),

  /**
   * Images of the engine
   */
  ENGINE("ENGINE"),

  /**
   * Generic vehicle exterior
   */
  EXTERIOR("EXTERIOR"),

  /**
   * Generic front image
   *
   * Exterior front image, no specific side specified.
   */
  FRONT("FRONT"),

  /**
   * Generic front interior
   *
   * Front interior image, no specific side specified.
   */
  FRONT_INTERIOR("FRONT_INTERIOR"),

  /**
   * Front and left side of the vehicle
   */
  FRONT_LEFT("FRONT_LEFT"),

  /**
   * Left side of the vehicle (front seats view)
   */
  FRONT_LEFT_SIDE("FRONT_LEFT_SIDE"),

  /**
   * Front and left tyre of the vehicle
   */
  FRONT_LEFT_TIRE("FRONT_LEFT_TIRE"),

  /**
   * Front and right side of the vehicle
   */
  FRONT_RIGHT("FRONT_RIGHT"),

  /**
   * Right side of the vehicle (front seats view)
   */
  FRONT_RIGHT_SIDE("FRONT_RIGHT_SIDE"),

  /**
   * Front and right tyre of the vehicle
   */
  FRONT_RIGHT_TIRE("FRONT_RIGHT_TIRE"),

  /**
   * Generic vehicle images
   */
  GENERAL("GENERAL"),

  /**
   * Highlight images of the vehicle
   */
  HIGHLIGHTS("HIGHLIGHTS"),

  /**
   * Images of the hood
   */
  HOOD("HOOD"),

  /**
   * Generic vehicle interior
   */
  INTERIOR("INTERIOR"),

  LEFT("LEFT"),

  /**
   * Image of the navigation system
   */
  NAVIGATION_SYSTEM("NAVIGATION_SYSTEM"),

  /**
   * Panoramic images
   */
  PANORAMA("PANORAMA"),

  /**
   * Generic back image
   *
   * Exterior rear image, no specific side specified.
   */
  REAR("REAR"),

  /**
   * Generic rear interior
   *
   * Rear seats interior image, no specific side specified.
   */
  REAR_INTERIOR("REAR_INTERIOR"),

  /**
   * Rear and left side of the vehicle
   */
  REAR_LEFT("REAR_LEFT"),

  /**
   * Left side of the vehicle (back seats view)
   */
  REAR_LEFT_SIDE("REAR_LEFT_SIDE"),

  /**
   * Rear and left tyre of the vehicle
   */
  REAR_LEFT_TIRE("REAR_LEFT_TIRE"),

  /**
   * Rear and right side of the vehicle
   */
  REAR_RIGHT("REAR_RIGHT"),

  /**
   * Right side of the vehicle (back seats view)
   */
  REAR_RIGHT_SIDE("REAR_RIGHT_SIDE"),

  /**
   * Rear and right tyre of the vehicle
   */
  REAR_RIGHT_TIRE("REAR_RIGHT_TIRE"),

  RIGHT("RIGHT"),

  /**
   * Roof of the vehicle
   */
  ROOF("ROOF"),

  /**
   * Set of secondary wheels
   */
  SECONDARY_WHEELS_SET("SECONDARY_WHEELS_SET"),

  /**
   * Image of the speedometer
   */
  SPEEDOMETER("SPEEDOMETER"),

  /**
   * Images of the trunk
   */
  TRUNK("TRUNK"),

  /**
   * Underbody of the vehicle
   */
  UNDERBODY("UNDERBODY"),

  /**
   * Images of the wheels and brakes of the vehicle
   */
  WHEELS_AND_BRAKES("WHEELS_AND_BRAKES"),

  /**
   * Catch-all for raw values not in the declared list. It is not itself a declared value.
   */
  UNKNOWN__("UNKNOWN__");


  /**
   * This list must stay in the same order and spelling as the constants above, minus UNKNOWN__. A
   * constant added above but not here is never declared under "VehicleImageArea".
   */
  companion object {
    private val type: EnumType = EnumType("VehicleImageArea", listOf("CONSOLE",
    "CONTROLS", "DOCUMENTS", "ENGINE", "EXTERIOR", "FRONT", "FRONT_INTERIOR", "FRONT_LEFT",
    "FRONT_LEFT_SIDE", "FRONT_LEFT_TIRE", "FRONT_RIGHT", "FRONT_RIGHT_SIDE", "FRONT_RIGHT_TIRE",
    "GENERAL", "HIGHLIGHTS", "HOOD", "INTERIOR", "LEFT", "NAVIGATION_SYSTEM", "PANORAMA", "REAR",
    "REAR_INTERIOR", "REAR_LEFT", "REAR_LEFT_SIDE", "REAR_LEFT_TIRE", "REAR_RIGHT",
    "REAR_RIGHT_SIDE", "REAR_RIGHT_TIRE", "RIGHT", "ROOF", "SECONDARY_WHEELS_SET", "SPEEDOMETER",
    "TRUNK", "UNDERBODY", "WHEELS_AND_BRAKES"))

    /**
     * Linear search over every constant with an exact, case-sensitive comparison. For example,
     * "front_left" or an empty string returns UNKNOWN__ rather than throwing, unlike valueOf.
     * Because UNKNOWN__ is one of the constants searched, the raw string "UNKNOWN__" also resolves
     * to UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): ImageArea = values().find { it.rawValue == rawValue } ?:
    UNKNOWN__
  }
}
