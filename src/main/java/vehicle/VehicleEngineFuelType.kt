/*
 * Lists engine fuel types, including several hybrid variants, as a GraphQL enum. A lookup turns
 * raw strings into constants and turns unmatched strings into UNKNOWN__.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class VehicleEngineFuelType(val rawValue: kotlin.String) {
    COMPRESSED_NATURAL_GAS("COMPRESSED_NATURAL_GAS"),

    DIESEL("DIESEL"),

    DIESEL_ELECTRIC_HYBRID("DIESEL_ELECTRIC_HYBRID"),

    ELECTRIC("ELECTRIC"),

    ETHANOL_E85("ETHANOL_E85"),

    HYDROGEN("HYDROGEN"),

    LIQUIFIED_PETROLEUM_GAS("LIQUIFIED_PETROLEUM_GAS"),

    /**
     * OTHER is a real schema value, returned only for the exact string "OTHER" and never for
     * unmatched input.
     */
    OTHER("OTHER"),

    PETROL("PETROL"),

    PETROL_ELECTRIC_HYBRID("PETROL_ELECTRIC_HYBRID"),

    PLUG_IN_HYBRID("PLUG_IN_HYBRID"),

    /**
     * HYBRID is declared after the more specific hybrid kinds, but the lookup matches exactly, so
     * declaration order does not affect the result.
     */
    HYBRID("HYBRID"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Registers twelve names in constant order; UNKNOWN__ is excluded.
         */
        val type: EnumType =
                EnumType(
                        "VehicleEngineFuelType",
                        listOf(
                                "COMPRESSED_NATURAL_GAS",
                                "DIESEL",
                                "DIESEL_ELECTRIC_HYBRID",
                                "ELECTRIC",
                                "ETHANOL_E85",
                                "HYDROGEN",
                                "LIQUIFIED_PETROLEUM_GAS",
                                "OTHER",
                                "PETROL",
                                "PETROL_ELECTRIC_HYBRID",
                                "PLUG_IN_HYBRID",
                                "HYBRID"
                        )
                )

        /**
         * Linear scan with exact equality; "Diesel" returns UNKNOWN__, while "DIESEL" returns
         * DIESEL.
         */
        fun fromRawValue(rawValue: kotlin.String): VehicleEngineFuelType {
            for (enumValue in values()) {
                if (enumValue.rawValue == rawValue) return enumValue
            }
            return UNKNOWN__
        }
    }
}
