/*
 * Declares string-backed constants whose rawValue equals each constant's own name, with UNKNOWN__
 * as the fallback member; the companion keeps a private StringEnumType built from the schema name
 * and the sixteen known colour names.
 */
package app.vehicle2

import schema.StringEnumType

enum class VehicleExteriorColor(val rawValue: String) {
  /**
   * Beige
   */
  BEIGE("BEIGE"),
  /**
   * Black
   */
  BLACK("BLACK"),
  /**
   * Blue
   */
  BLUE("BLUE"),
  /**
   * Bronze
   */
  BRONZE("BRONZE"),
  /**
   * Brown
   */
  BROWN("BROWN"),
  /**
   * Gold
   */
  GOLD("GOLD"),
  /**
   * Gray
   */
  GRAY("GRAY"),
  /**
   * Green
   */
  GREEN("GREEN"),
  /**
   * Orange
   */
  ORANGE("ORANGE"),
  /**
   * Other
   */
  OTHER("OTHER"),
  /**
   * Purple
   */
  PURPLE("PURPLE"),
  /**
   * Red
   */
  RED("RED"),
  /**
   * Silver
   */
  SILVER("SILVER"),
  /**
   * Violet
   */
  VIOLET("VIOLET"),
  /**
   * White
   */
  WHITE("WHITE"),
  /**
   * Yellow
   */
  YELLOW("YELLOW"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The name list holds the sixteen real colours in declaration order and leaves out UNKNOWN__,
     * so a colour added above has to be added here as well to keep the two in step.
     */
    private val type: StringEnumType = StringEnumType(
      "VehicleExteriorColor",
      listOf(
        "BEIGE",
        "BLACK",
        "BLUE",
        "BRONZE",
        "BROWN",
        "GOLD",
        "GRAY",
        "GREEN",
        "ORANGE",
        "OTHER",
        "PURPLE",
        "RED",
        "SILVER",
        "VIOLET",
        "WHITE",
        "YELLOW",
      )
    )
  }
}
