package app.adapter

import app.domain.codes.AuctionType
import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2

object EnumValueAdapter : b_2<AuctionType> {
  override fun a(reader: g_2, customScalarAdapters: j_2):
      AuctionType {
    // reads the raw enum value as a string
    val rawValue = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Any string with no matching rawValue falls back to UNKNOWN__ instead of failing, so new
    // server values still parse.
    return AuctionType.values().find { it.rawValue == rawValue } ?: AuctionType.UNKNOWN__
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: AuctionType
  ) {
    // Writes rawValue back, so an UNKNOWN__ value is sent as its own rawValue, not the string that
    // was read.
    writer.H(value.rawValue)
  }
}
