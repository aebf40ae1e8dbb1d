/*
 * Lists where an inspection can come from: app sources, PDF and walk-in inspections, and catalogue
 * auctions.
 */
package app.vehicle3

import l8.n_2

enum class InspectionSourceType2(val rawValue: String) {
    MSI_APP("MSI_APP"),
    PA_APP("PA_APP"),
    PDF_INSPECTION("PDF_INSPECTION"),
    PI_APP("PI_APP"),
    PUBAPI_APP("PUBAPI_APP"),
    SELF_APP("SELF_APP"),
    WALKIN_INSPECTION("WALKIN_INSPECTION"),
    CATALOGUE_AUCTION("CATALOGUE_AUCTION"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The type name drops the 2 from the class name, so the two names must not be taken as
         * equal.
         */
        private val type: n_2 = n_2("InspectionSourceType",
          listOf(
            "MSI_APP",
            "PA_APP",
            "PDF_INSPECTION",
            "PI_APP",
            "PUBAPI_APP",
            "SELF_APP",
            "WALKIN_INSPECTION",
            "CATALOGUE_AUCTION"
        ))
    }
}
