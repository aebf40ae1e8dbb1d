package app.adapter

import app.domain.codes.CarActionName
import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2

object ScalarValueAdapter : b_2<CarActionName> {
  override fun a(reader: g_2, customScalarAdapters: j_2):
      CarActionName {
          // reads the raw enum value as a string
          val rawValue = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // Mapping of unmatched strings is left to fromRawValue; this adapter adds no UNKNOWN__
          // fallback of its own.
          return CarActionName.fromRawValue(rawValue)
      }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: CarActionName
  ) {
    // The value is written as its rawValue string, the same form that reading expects.
    writer.H(value.rawValue)
  }
}
