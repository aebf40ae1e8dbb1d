/*
 * Maps the GraphQL enum VehicleBatteryHealth to constants, and type leaves out UNKNOWN__.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class VehicleBatteryHealth(
    val rawValue: String,
) {
    HEALTH_0_25("HEALTH_0_25"),
    HEALTH_25_50("HEALTH_25_50"),
    HEALTH_50_75("HEALTH_50_75"),
    HEALTH_75_100("HEALTH_75_100"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType(
            "VehicleBatteryHealth",
            listOf(
                "HEALTH_0_25", "HEALTH_25_50", "HEALTH_50_75", "HEALTH_75_100"
            )
        )

        /**
         * Searches all constants by rawValue. "HEALTH_90_100" matches none and yields UNKNOWN__,
         * while "UNKNOWN__" matches that constant itself.
         */
        fun fromRawValue(rawValue: String): VehicleBatteryHealth {
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
