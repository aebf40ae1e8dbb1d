package app.graphql.adapters

import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.VehicleEngineBatteryOwnership

/**
 * Round-trips the ownership enum through its raw string value.
 */
internal object ProductTypeAdapter : b_2<VehicleEngineBatteryOwnership> {
  override fun a(reader: g_2, customScalarAdapters: j_2): VehicleEngineBatteryOwnership {
    // safeValueOf maps the string read from the response.
    return VehicleEngineBatteryOwnership.safeValueOf(e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: VehicleEngineBatteryOwnership) {
    writer.H(value.rawValue)
  }
}
