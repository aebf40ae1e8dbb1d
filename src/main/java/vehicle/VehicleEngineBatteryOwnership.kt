/*
 * Maps battery ownership strings to LEASED, OWNED or MISSING, falling back to UNKNOWN__ for any
 * other string.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class VehicleEngineBatteryOwnership(val rawValue: kotlin.String) {
    LEASED("LEASED"),

    OWNED("OWNED"),

    /**
     * MISSING is a schema value of its own, not the fallback.
     */
    MISSING("MISSING"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType =
                EnumType(
                        "VehicleEngineBatteryOwnership",
                        listOf(
                                "LEASED",
                                "OWNED",
                                "MISSING"
                        )
                )

        /**
         * Does the same lookup as fromRawValue in sibling enums, but uses find with an elvis
         * default; "Leased" yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): VehicleEngineBatteryOwnership = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
