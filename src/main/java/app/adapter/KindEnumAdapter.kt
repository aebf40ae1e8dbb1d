package app.adapter

import app.domain.codes.CustomerSalutation
import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2

object KindEnumAdapter : b_2<CustomerSalutation> {
  override fun a(reader: g_2, customScalarAdapters: j_2):
      CustomerSalutation {
    // reads the raw enum value as a string
    val rawValue = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Unrecognised strings map to UNKNOWN__ rather than throwing, so reads tolerate values this
    // enum does not list.
    return CustomerSalutation.values().find { it.rawValue == rawValue } ?:
        CustomerSalutation.UNKNOWN__
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: CustomerSalutation
  ) {
    // Writes rawValue; an UNKNOWN__ read earlier is sent as UNKNOWN__'s rawValue, not the received
    // text.
    writer.H(value.rawValue)
  }
}
