/*
 * Lists inspection source kinds with their raw strings; this enum defines no raw-string lookup.
 */
package vehicle

import graphql.StringEnumType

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
         * Registered under InspectionSourceType, without the 2, and leaves out UNKNOWN__.
         */
        val type = StringEnumType("InspectionSourceType", listOf("MSI_APP", "PA_APP", "PDF_INSPECTION", "PI_APP", "PUBAPI_APP", "SELF_APP", "WALKIN_INSPECTION", "CATALOGUE_AUCTION"))
    }

}
