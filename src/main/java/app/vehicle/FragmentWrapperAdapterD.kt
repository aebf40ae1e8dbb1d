package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * The wrapper holds __typename together with engine details read from the same object after a
 * rewind.
 */
object FragmentWrapperAdapterD : b_2<VehicleEngineFragment.EngineList> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): VehicleEngineFragment.EngineList {
        var typename: String? = null
        while (true) {
            // Any field other than __typename stops the scan, so the rewind is needed before the
            // engine details are read.
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        val vehicleEngineDetails = BatteryInfoAdapter.read(reader, customScalarAdapters)
        // The not-null assertion fails when __typename is absent, even though the engine details
        // were already parsed.
        return VehicleEngineFragment.EngineList(typename!!, vehicleEngineDetails)
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: VehicleEngineFragment.EngineList
    ) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // Reads the fragment adapter's response names; the value is unused
        BatteryInfoAdapter.fieldNames
        BatteryInfoAdapter.write(writer, customScalarAdapters, value.vehicleEngineDetails)
    }

}
