package app.graphql.adapters

import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.AuctionType

/**
 * Converts AuctionType to and from its raw string value.
 */
object TypeEnumAdapter : b_2<AuctionType> {
  override fun a(reader: g_2, customScalarAdapters: j_2):
      AuctionType {
    // Reads the raw enum string from the reader.
    val `value` = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Uses safeValueOf to map the string read from the reader to an AuctionType.
    return AuctionType.safeValueOf(value)
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    `value`: AuctionType,
  ) {
    writer.H(value.rawValue)
  }
}
