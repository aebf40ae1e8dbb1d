/*
 * Enumerates engine emission norms, from Euro stages with sub-letters to several other labels, for
 * a GraphQL enum. Raw strings map to constants through safeValueOf, which returns UNKNOWN__
 * instead of throwing when nothing matches.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class VehicleEngineEmissionNorm(val rawValue: kotlin.String) {
    AT_PZEV("AT_PZEV"),

    EURO0("EURO0"),

    EURO1("EURO1"),

    EURO2("EURO2"),

    EURO3("EURO3"),

    EURO4("EURO4"),

    EURO5("EURO5"),

    /**
     * Sub-stages are separate constants, so "EURO5A" never resolves to EURO5 or the reverse.
     */
    EURO5A("EURO5A"),

    EURO5B("EURO5B"),

    EURO6("EURO6"),

    EURO6A("EURO6A"),

    EURO6B("EURO6B"),

    EURO6C("EURO6C"),

    EURO6D("EURO6D"),

    /**
     * The raw value uses an underscore, so "EURO6D-TEMP" with a hyphen would map to UNKNOWN__.
     */
    EURO6D_TEMP("EURO6D_TEMP"),

    EURO7("EURO7"),

    ILEV("ILEV"),

    NLEV("NLEV"),

    /**
     * An explicit schema value, distinct from the UNKNOWN__ fallback.
     */
    NO_NORM_APPLICABLE("NO_NORM_APPLICABLE"),

    PZEV("PZEV"),

    ZEV("ZEV"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Registers twenty-one names in the same order as the constants, leaving out UNKNOWN__.
         */
        val type: EnumType =
                EnumType(
                        "VehicleEngineEmissionNorm",
                        listOf(
                                "AT_PZEV",
                                "EURO0",
                                "EURO1",
                                "EURO2",
                                "EURO3",
                                "EURO4",
                                "EURO5",
                                "EURO5A",
                                "EURO5B",
                                "EURO6",
                                "EURO6A",
                                "EURO6B",
                                "EURO6C",
                                "EURO6D",
                                "EURO6D_TEMP",
                                "EURO7",
                                "ILEV",
                                "NLEV",
                                "NO_NORM_APPLICABLE",
                                "PZEV",
                                "ZEV"
                        )
                )

        /**
         * Scans all twenty-two constants with find; for example, "EURO6" returns EURO6, while
         * "euro6" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): VehicleEngineEmissionNorm = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
