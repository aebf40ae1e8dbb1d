package app.adapter

import app.domain.codes.CustomerSellerType
import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2

object TypeEnumAdapter : b_2<CustomerSellerType> {
  override fun a(reader: g_2, customScalarAdapters: j_2):
      CustomerSellerType {
    // reads the raw enum value as a string
    val rawValue = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Falls back to UNKNOWN__ for any unmatched string, so unknown seller types never abort
    // parsing.
    return CustomerSellerType.values().find { it.rawValue == rawValue } ?:
        CustomerSellerType.UNKNOWN__
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: CustomerSellerType
  ) {
    // Serialized as the rawValue string, matching what reading compares against, so known values
    // round-trip.
    writer.H(value.rawValue)
  }
}
