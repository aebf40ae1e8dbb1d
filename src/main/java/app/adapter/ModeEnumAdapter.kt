package app.adapter

import app.domain.codes.PointOfInterestType
import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2

object ModeEnumAdapter : b_2<PointOfInterestType> {
  override fun a(reader: g_2, customScalarAdapters: j_2):
      PointOfInterestType {
    // reads the raw enum value as a string
    val rawValue = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Any string with no matching rawValue yields UNKNOWN__, so unseen point types still parse.
    return PointOfInterestType.values().find { it.rawValue == rawValue } ?:
        PointOfInterestType.UNKNOWN__
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: PointOfInterestType
  ) {
    // Writes rawValue; UNKNOWN__ is sent as its own rawValue rather than the text originally read.
    writer.H(value.rawValue)
  }
}
