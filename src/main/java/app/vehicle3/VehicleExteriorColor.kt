/*
 * Lists exterior paint colours: sixteen named values including OTHER, each rawValue equal to its
 * name. UNKNOWN__ is kept out of the type list.
 */
package app.vehicle3

import l8.n_2

enum class VehicleExteriorColor(val rawValue: String) {
    BEIGE("BEIGE"),
    BLACK("BLACK"),
    BLUE("BLUE"),
    BRONZE("BRONZE"),
    BROWN("BROWN"),
    GOLD("GOLD"),
    /**
     * Only the spelling GRAY is declared, so valueOf("GREY") would throw IllegalArgumentException.
     */
    GRAY("GRAY"),
    GREEN("GREEN"),
    ORANGE("ORANGE"),
    OTHER("OTHER"),
    PURPLE("PURPLE"),
    RED("RED"),
    SILVER("SILVER"),
    VIOLET("VIOLET"),
    WHITE("WHITE"),
    YELLOW("YELLOW"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val type: n_2 = n_2("VehicleExteriorColor",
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
            "YELLOW"
        ))
    }
}
