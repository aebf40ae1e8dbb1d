package app.adapter

import app.domain.codes.InspectionActionName
import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2

object StateEnumAdapter : b_2<InspectionActionName> {
  override fun a(reader: g_2, customScalarAdapters: j_2):
      InspectionActionName {
    // reads the raw enum value as a string
    val rawValue = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // An unmatched string becomes UNKNOWN__; the linear scan over values() runs on every read.
    return InspectionActionName.values().find { it.rawValue == rawValue } ?:
        InspectionActionName.UNKNOWN__
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: InspectionActionName
  ) {
    // Writes rawValue, so the original text of an unknown value received earlier is not preserved
    // on output.
    writer.H(value.rawValue)
  }
}
