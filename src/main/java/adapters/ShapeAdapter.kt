package adapters

import app.vehicle2.VehicleImageArea2

/**
 * Maps VehicleImageArea2 to and from its raw string value, despite the adapter's name.
 */
object ShapeAdapter : l8.b_2<VehicleImageArea2> {
  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): VehicleImageArea2 {
    return VehicleImageArea2.safeValueOf(l8.e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: VehicleImageArea2) {
    writer.H(value.rawValue)
  }
}
