package app.graphql.adapters

import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.VehicleExteriorColor

/**
 * Converts the exterior colour with fromRawValue and rawValue.
 */
internal object DamageLevelAdapter : b_2<VehicleExteriorColor> {
  override fun a(reader: g_2, customScalarAdapters: j_2): VehicleExteriorColor {
    // fromRawValue maps the string read from the response.
    return VehicleExteriorColor.fromRawValue(e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: VehicleExteriorColor) {
    writer.H(value.rawValue)
  }
}
