/*
 * Lists exterior paint effects with their raw strings, and a lookup that maps any unrecognised
 * string to UNKNOWN__.
 */
package vehicle

import com.apollographql.apollo3.api.EnumType

enum class VehicleExteriorColorEffect(val rawValue: String) {
    METALLIC("METALLIC"),
    MATTE("MATTE"),
    GLOSSY("GLOSSY"),
    FLIP_FLOP("FLIP_FLOP"),
    NACRE("NACRE"),
    PEARL("PEARL"),
    CANDY("CANDY"),
    LOTUS("LOTUS"),
    FOILED("FOILED"),
    UNI("UNI"),
    /**
     * Kotlin names can't start with a digit, and the leading underscore is also part of rawValue.
     */
    _2K_METALLIC("_2K_METALLIC"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("VehicleExteriorColorEffect", listOf("METALLIC", "MATTE", "GLOSSY", "FLIP_FLOP", "NACRE", "PEARL", "CANDY", "LOTUS", "FOILED", "UNI", "_2K_METALLIC"))

        /**
         * Exact, case-sensitive match, so "metallic" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): VehicleExteriorColorEffect = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }

}
