package vehicle.graphql

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object VehicleFeaturesFragmentAdapter : b_2<VehicleFeaturesFragment> {
    private val responseNames = listOf(
        "isFinanced",
        "hasLpg",
        "hasTuning"
    )

    override fun a(reader: g_2, customScalarAdapters: j_2): VehicleFeaturesFragment {
        var isFinanced: Boolean? = null
        var hasLpg: Boolean? = null
        var hasTuning: Boolean? = null
        while (true) {
            // The branches follow the order of responseNames: 0 is isFinanced, 1 is hasLpg and 2
            // is hasTuning. All three are read with the same adapter, d_2.k.
            when (reader.K0(responseNames)) {
                0 -> isFinanced = d_2.k.a(reader, customScalarAdapters)
                1 -> hasLpg = d_2.k.a(reader, customScalarAdapters)
                2 -> hasTuning = d_2.k.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Missing flags stay null, so a response with only hasLpg set to true gives isFinanced =
        // null, hasLpg = true and hasTuning = null.
        return VehicleFeaturesFragment(
            isFinanced = isFinanced,
            hasLpg = hasLpg,
            hasTuning = hasTuning
        )
    }

    /**
     * The keys are written in the same order as responseNames, and null values are written out
     * instead of skipped.
     */
    override fun b(writer: h_2, customScalarAdapters: j_2, value: VehicleFeaturesFragment) {
        writer.V0("isFinanced")
        d_2.k.b(writer, customScalarAdapters, value.isFinanced)
        writer.V0("hasLpg")
        d_2.k.b(writer, customScalarAdapters, value.hasLpg)
        writer.V0("hasTuning")
        d_2.k.b(writer, customScalarAdapters, value.hasTuning)
    }
}
