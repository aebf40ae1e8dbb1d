package app.inspection.adapters

import app.inspection2.UpdateInspectionMutation

/**
 * Parses the damages-replace result: hash is required, vehicle may be null.
 */
object HashVehicleAdapter : l8.b_2<UpdateInspectionMutation.MsiReplaceDamages> {
    val RESPONSE_NAMES = listOf("hash", "vehicle")

    override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): UpdateInspectionMutation.MsiReplaceDamages {
        var hash: String? = null
        var vehicle: UpdateInspectionMutation.VehicleDamages? = null
        loop@ while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> hash = l8.d_2.a.a(reader, customScalarAdapters)
                // Unknown field names end the loop via else, so field order in the response does
                // not matter among these two.
                1 -> vehicle = l8.d_2.b(l8.d_2.c(DamagesAdapter, false)).a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdateInspectionMutation.MsiReplaceDamages(
            hash = hash!!,
            vehicle = vehicle
        )
    }

    override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: UpdateInspectionMutation.MsiReplaceDamages) {
        writer.V0("hash")
        l8.d_2.a.b(writer, customScalarAdapters, value.hash)
        writer.V0("vehicle")
        // Key order on write matches RESPONSE_NAMES.
        l8.d_2.b(l8.d_2.c(DamagesAdapter, false)).b(writer, customScalarAdapters, value.vehicle)
    }
}
