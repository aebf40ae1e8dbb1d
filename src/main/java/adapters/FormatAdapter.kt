package adapters

import app.vehicle2.VehicleModelBodyType

/**
 * Maps VehicleModelBodyType to and from its raw string value, despite the adapter's name.
 */
object FormatAdapter : l8.b_2<VehicleModelBodyType> {
  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): VehicleModelBodyType {
    return VehicleModelBodyType.safeValueOf(l8.e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: VehicleModelBodyType) {
    writer.H(value.rawValue)
  }
}
