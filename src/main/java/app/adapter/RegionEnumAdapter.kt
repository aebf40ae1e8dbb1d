package app.adapter

import app.domain.codes.VehicleImagePart2
import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2

object RegionEnumAdapter : b_2<VehicleImagePart2> {
  override fun a(reader: g_2, customScalarAdapters: j_2):
      VehicleImagePart2 {
    // reads the raw enum value as a string
    val rawValue = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // An unmatched string becomes UNKNOWN__, so unknown image parts do not abort parsing of the
    // response.
    return VehicleImagePart2.values().find { it.rawValue == rawValue } ?:
        VehicleImagePart2.UNKNOWN__
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: VehicleImagePart2
  ) {
    // Serialized as rawValue, the same string the lookup in reading matches, so known values
    // round-trip.
    writer.H(value.rawValue)
  }
}
