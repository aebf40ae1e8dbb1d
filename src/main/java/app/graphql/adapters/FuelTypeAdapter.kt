package app.graphql.adapters

import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.VehicleEngineEmissionNorm

/**
 * Converts the emission norm enum to and from its raw string.
 */
internal object FuelTypeAdapter : b_2<VehicleEngineEmissionNorm> {
  override fun a(reader: g_2, customScalarAdapters: j_2): VehicleEngineEmissionNorm {
    // safeValueOf maps the raw string read from the response.
    return VehicleEngineEmissionNorm.safeValueOf(e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: VehicleEngineEmissionNorm) {
    writer.H(value.rawValue)
  }
}
