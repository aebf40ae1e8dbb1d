package vehicle.graphql

import adapters.ChannelAdapter
import app.vehicle2.VehicleExteriorColor
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object VehicleExteriorFragmentAdapter : b_2<VehicleExteriorFragment> {
    private val responseNames = listOf(
        "mainColor"
    )

    override fun a(reader: g_2, customScalarAdapters: j_2): VehicleExteriorFragment {
        var mainColor: VehicleExteriorColor? = null
        while (true) {
            when (reader.K0(responseNames)) {
                // The color is read through ChannelAdapter, wrapped by d_2.b, which also accepts a
                // null value.
                0 -> mainColor = d_2.b(ChannelAdapter).a(reader, customScalarAdapters)
                else -> break
            }
        }

        return VehicleExteriorFragment(
            mainColor = mainColor
        )
    }

    /**
     * The writer mirrors the reader, so a null mainColor is written as an explicit null and not
     * left out.
     */
    override fun b(writer: h_2, customScalarAdapters: j_2, value: VehicleExteriorFragment) {
        writer.V0("mainColor")
        d_2.b(ChannelAdapter).b(writer, customScalarAdapters, value.mainColor)
    }
}
