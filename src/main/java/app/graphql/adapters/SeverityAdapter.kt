package app.graphql.adapters

import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.VehicleEngineFuelType

/**
 * Uses fromRawValue, not safeValueOf, to map the fuel type string.
 */
internal object SeverityAdapter : b_2<VehicleEngineFuelType> {
  override fun a(reader: g_2, customScalarAdapters: j_2): VehicleEngineFuelType {
    // fromRawValue maps the string read from the response.
    return VehicleEngineFuelType.fromRawValue(e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: VehicleEngineFuelType) {
    writer.H(value.rawValue)
  }
}
