/*
 * Maps exterior colour strings to sixteen values, including OTHER, plus UNKNOWN__, with a lookup
 * that does not throw on unmatched input.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class VehicleExteriorColor(val rawValue: kotlin.String) {
    BEIGE("BEIGE"),

    BLACK("BLACK"),

    BLUE("BLUE"),

    BRONZE("BRONZE"),

    BROWN("BROWN"),

    GOLD("GOLD"),

    /**
     * Spelled GRAY, so "GREY" maps to UNKNOWN__.
     */
    GRAY("GRAY"),

    GREEN("GREEN"),

    ORANGE("ORANGE"),

    OTHER("OTHER"),

    PURPLE("PURPLE"),

    RED("RED"),

    SILVER("SILVER"),

    /**
     * PURPLE and VIOLET are separate values, each matched only by its own string.
     */
    VIOLET("VIOLET"),

    WHITE("WHITE"),

    YELLOW("YELLOW"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Registers the sixteen values in the same order, without UNKNOWN__.
         */
        val type: EnumType =
                EnumType(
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
                                "YELLOW"
                        )
                )

        /**
         * Returns the first constant whose raw value equals the input exactly, otherwise
         * UNKNOWN__.
         */
        fun fromRawValue(rawValue: kotlin.String): VehicleExteriorColor {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) return enumValue
            }
            return UNKNOWN__
        }
    }
}
