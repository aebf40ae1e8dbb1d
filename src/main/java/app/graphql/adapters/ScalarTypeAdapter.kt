package app.graphql.adapters

import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.VehicleBatteryHealth

/**
 * Reading delegates to fromRawValue, so matching of unknown values follows that method.
 */
object ScalarTypeAdapter : b_2<VehicleBatteryHealth> {
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2,
    ): VehicleBatteryHealth {
        val it = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
        return VehicleBatteryHealth.fromRawValue(it)
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: VehicleBatteryHealth,
    ) {
        // Writes the raw string, the reverse of fromRawValue.
        writer.H(value.rawValue)
    }
}
