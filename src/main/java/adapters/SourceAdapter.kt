package adapters

import app.vehicle2.VehicleEngineFuelType

/**
 * Maps VehicleEngineFuelType to and from its raw string value, despite the adapter's name.
 */
object SourceAdapter : l8.b_2<VehicleEngineFuelType> {
  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): VehicleEngineFuelType {
    return VehicleEngineFuelType.safeValueOf(l8.e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: VehicleEngineFuelType) {
    writer.H(value.rawValue)
  }
}
