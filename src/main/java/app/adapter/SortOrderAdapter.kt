package app.adapter

import app.domain.codes.CarStatus
import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2

object SortOrderAdapter : b_2<CarStatus> {
  override fun a(reader: g_2, customScalarAdapters: j_2):
      CarStatus {
          // reads the raw enum value as a string
          val rawValue = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // Unmatched strings become UNKNOWN__, so reading never fails on a value this enum lacks.
          return CarStatus.values().find { it.rawValue == rawValue } ?:
          CarStatus.UNKNOWN__
      }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: CarStatus
  ) {
    // Writes the stored rawValue string; for UNKNOWN__ that is its own rawValue, not the original
    // input.
    writer.H(value.rawValue)
  }
}
