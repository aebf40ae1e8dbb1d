package app.adapter

import app.domain.codes.CounterOfferStatus
import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2

object StatusEnumAdapter : b_2<CounterOfferStatus> {
  override fun a(reader: g_2, customScalarAdapters: j_2):
      CounterOfferStatus {
    // reads the raw enum value as a string
    val rawValue = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // A string with no matching rawValue yields UNKNOWN__, keeping parsing alive when the server
    // adds statuses.
    return CounterOfferStatus.values().find { it.rawValue == rawValue } ?:
        CounterOfferStatus.UNKNOWN__
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: CounterOfferStatus
  ) {
    // Serializes by rawValue, mirroring the lookup in reading so a known value round-trips
    // unchanged.
    writer.H(value.rawValue)
  }
}
