package adapters

import app.vehicle2.VehicleEngineEmissionNorm

/**
 * Maps VehicleEngineEmissionNorm to and from its raw string; the adapter name does not reflect it.
 */
object TypeAdapter2 : l8.b_2<VehicleEngineEmissionNorm> {
  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): VehicleEngineEmissionNorm {
    return VehicleEngineEmissionNorm.safeValueOf(l8.e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: VehicleEngineEmissionNorm) {
    writer.H(value.rawValue)
  }
}
