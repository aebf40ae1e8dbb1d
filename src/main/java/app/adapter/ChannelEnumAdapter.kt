package app.adapter

import app.domain.codes.VatType2
import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2

object ChannelEnumAdapter : b_2<VatType2> {
  override fun a(reader: g_2, customScalarAdapters: j_2):
      VatType2 {
    // reads the raw enum value as a string
    val rawValue = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Unmatched strings map to UNKNOWN__ instead of throwing, keeping reads tolerant of new
    // values.
    return VatType2.values().find { it.rawValue == rawValue } ?: VatType2.UNKNOWN__
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: VatType2
  ) {
    // Serialized by rawValue so a known value written out reads back as the same constant.
    writer.H(value.rawValue)
  }
}
