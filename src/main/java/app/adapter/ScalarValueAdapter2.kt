package app.adapter

import app.domain.codes.InspectionStatus
import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2

object ScalarValueAdapter2 : b_2<InspectionStatus> {
  override fun a(reader: g_2, customScalarAdapters: j_2):
      InspectionStatus {
          // reads the raw enum value as a string
          val rawValue = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // Unmatched-string handling is delegated to fromRawValue; no UNKNOWN__ fallback is
          // applied here.
          return InspectionStatus.fromRawValue(rawValue)
      }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: InspectionStatus
  ) {
    // Written as rawValue, the same string form that fromRawValue receives when reading.
    writer.H(value.rawValue)
  }
}
