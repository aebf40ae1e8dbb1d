/*
 * Lists engine emission norms: the Euro stages with their sub-stages, other norm labels, and a
 * NO_NORM_APPLICABLE value that is separate from UNKNOWN__.
 */
package app.vehicle3

import l8.n_2

enum class VehicleEngineEmissionNorm(val rawValue: String) {
    AT_PZEV("AT_PZEV"),
    EURO0("EURO0"),
    EURO1("EURO1"),
    EURO2("EURO2"),
    EURO3("EURO3"),
    EURO4("EURO4"),
    EURO5("EURO5"),
    EURO5A("EURO5A"),
    EURO5B("EURO5B"),
    EURO6("EURO6"),
    EURO6A("EURO6A"),
    EURO6B("EURO6B"),
    EURO6C("EURO6C"),
    EURO6D("EURO6D"),
    EURO6D_TEMP("EURO6D_TEMP"),
    EURO7("EURO7"),
    ILEV("ILEV"),
    NLEV("NLEV"),
    /**
     * NO_NORM_APPLICABLE is a real schema value, so it is in the list below, while UNKNOWN__ is
     * not.
     */
    NO_NORM_APPLICABLE("NO_NORM_APPLICABLE"),
    PZEV("PZEV"),
    ZEV("ZEV"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Holds twenty-one names, one for each constant except UNKNOWN__.
         */
        private val type: n_2 = n_2("VehicleEngineEmissionNorm",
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
        ))
    }
}
