package app.graphql.adapters

import l8.b_2
import l8.e_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.VehicleFileType

/**
 * Any raw string without a matching entry reads as UNKNOWN__, so unseen file types still parse.
 */
object EnumValueAdapter2 : b_2<VehicleFileType> {
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2,
    ): VehicleFileType {
        val it = e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
        return VehicleFileType.values().firstOrNull { anything ->
            anything.rawValue == it
        } ?: VehicleFileType.UNKNOWN__
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: VehicleFileType,
    ) {
        // Sends the stored raw string; the original unmatched text from a read is not kept.
        writer.H(value.rawValue)
    }
}
