package adapters

import app.vehicle2.VehicleImagePart2

/**
 * Maps VehicleImagePart2 to and from its raw string value, despite the adapter's name.
 */
object ColorAdapter : l8.b_2<VehicleImagePart2> {
  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): VehicleImagePart2 {
    return VehicleImagePart2.safeValueOf(l8.e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: VehicleImagePart2) {
    writer.H(value.rawValue)
  }
}
