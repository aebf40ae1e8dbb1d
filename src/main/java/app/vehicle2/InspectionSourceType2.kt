/*
 * Enumerates the sources an inspection can come from, each raw value spelled exactly like its
 * constant name.
 */
package app.vehicle2

import graphql.StringEnumType

enum class InspectionSourceType2(private val rawValue: String) {
  MSI_APP("MSI_APP"),
  PA_APP("PA_APP"),
  PDF_INSPECTION("PDF_INSPECTION"),
  PI_APP("PI_APP"),
  PUBAPI_APP("PUBAPI_APP"),
  SELF_APP("SELF_APP"),
  WALKIN_INSPECTION("WALKIN_INSPECTION"),
  CATALOGUE_AUCTION("CATALOGUE_AUCTION"),
  UNKNOWN__("UNKNOWN__");

  fun getRawValue(): String = rawValue

  companion object {
    /**
     * Named InspectionSourceType, without the class's 2 suffix; the list holds every raw value
     * except UNKNOWN__.
     */
    private val type = StringEnumType("InspectionSourceType", listOf("MSI_APP", "PA_APP",
        "PDF_INSPECTION", "PI_APP", "PUBAPI_APP", "SELF_APP", "WALKIN_INSPECTION",
        "CATALOGUE_AUCTION"))
  }
}
