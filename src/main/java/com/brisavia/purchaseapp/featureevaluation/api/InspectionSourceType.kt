/*
 * Pairs each inspection source with a raw string returned by getRawValue.
 */
package com.brisavia.purchaseapp.featureevaluation.api

enum class InspectionSourceType(private val rawValue: String) {
    MSI_APP("MSI_APP"),
    PA_APP("PA_APP"),
    PDF_INSPECTION("PDF_INSPECTION"),
    PI_APP("PI_APP"),
    /**
     * This raw value lacks the underscore between PUB and API, so it differs from name.
     */
    PUB_API_APP("PUBAPI_APP"),
    SELF_APP("SELF_APP"),
    WALKIN_INSPECTION("WALKIN_INSPECTION"),
    UNKNOWN("UNKNOWN");

    fun getRawValue() = rawValue
}
