/*
 * Maps GraphQL enum strings for accident areas to Kotlin constants, with UNKNOWN__ as the
 * catch-all for any string that matches no declared raw value.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class AccidentArea(val rawValue: kotlin.String) {
    FRONT("FRONT"),

    FRONT_LEFT("FRONT_LEFT"),

    FRONT_RIGHT("FRONT_RIGHT"),

    RIGHT("RIGHT"),

    LEFT("LEFT"),

    ROOF("ROOF"),

    REAR("REAR"),

    REAR_LEFT("REAR_LEFT"),

    REAR_RIGHT("REAR_RIGHT"),

    UNDERBODY("UNDERBODY"),

    /**
     * Not part of the registered value list below, so it only arises locally as the fallback.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Registers the schema name and the ten real raw values in declaration order; keep it in
         * step with the constants above.
         */
        val type: EnumType =
                EnumType(
                        "AccidentArea",
                        listOf(
                                "FRONT",
                                "FRONT_LEFT",
                                "FRONT_RIGHT",
                                "RIGHT",
                                "LEFT",
                                "ROOF",
                                "REAR",
                                "REAR_LEFT",
                                "REAR_RIGHT",
                                "UNDERBODY"
                        )
                )

        /**
         * Linear search over values() with an exact, case-sensitive match, so "front" yields
         * UNKNOWN__ while "FRONT" yields FRONT.
         */
        fun safeValueOf(rawValue: String): AccidentArea = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
