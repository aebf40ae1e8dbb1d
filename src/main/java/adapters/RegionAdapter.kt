package adapters

import app.vehicle2.LicensePlateType

/**
 * Maps LicensePlateType to and from its raw string value, despite the adapter's name.
 */
object RegionAdapter : l8.b_2<LicensePlateType> {
  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): LicensePlateType {
    return LicensePlateType.safeValueOf(l8.e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: LicensePlateType) {
    writer.H(value.rawValue)
  }
}
