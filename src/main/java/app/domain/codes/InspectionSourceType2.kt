/*
 * Enumerates where an inspection came from, each rawValue equal to its name. The companion
 * registers an Apollo EnumType under the name InspectionSourceType, without the trailing 2, and
 * lists every value except UNKNOWN__.
 */
package app.domain.codes

import com.apollographql.apollo3.api.EnumType

/**
 * * Inspection source types
 */
public enum class InspectionSourceType2(public val rawValue: String) {
  MSI_APP("MSI_APP"),
  PA_APP("PA_APP"),
  PDF_INSPECTION("PDF_INSPECTION"),
  PI_APP("PI_APP"),
  PUBAPI_APP("PUBAPI_APP"),
  SELF_APP("SELF_APP"),
  WALKIN_INSPECTION("WALKIN_INSPECTION"),
  CATALOGUE_AUCTION("CATALOGUE_AUCTION"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    private val type: EnumType = EnumType("InspectionSourceType", listOf("MSI_APP",
        "PA_APP", "PDF_INSPECTION", "PI_APP", "PUBAPI_APP", "SELF_APP", "WALKIN_INSPECTION",
        "CATALOGUE_AUCTION"))
  }
}
