package app.adapter

import app.domain.codes.VehicleImageArea2
import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2

object LevelEnumAdapter : b_2<VehicleImageArea2> {
  override fun a(reader: g_2, customScalarAdapters: j_2):
      VehicleImageArea2 {
    // reads the raw enum value as a string
    val rawValue = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Falls back to UNKNOWN__ when no constant's rawValue equals the read string, so parsing never
    // fails here.
    return VehicleImageArea2.values().find { it.rawValue == rawValue } ?:
        VehicleImageArea2.UNKNOWN__
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: VehicleImageArea2
  ) {
    // Writes rawValue; an UNKNOWN__ value loses the original string it was read from.
    writer.H(value.rawValue)
  }
}
