package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * The wrapper holds __typename and an identifiers fragment that is read again from the same object
 * after a rewind.
 */
object FragmentWrapperAdapterE : b_2<VehicleFragment.VehicleIdentifiersItem> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): VehicleFragment.VehicleIdentifiersItem {
        var typename: String? = null
        while (true) {
            // Only index 0 is consumed, and every other field is left for the identifiers adapter
            // after the rewind.
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        val fragment = VehicleIdentifiersAdapter.read(reader, customScalarAdapters)
        // The not-null assertion throws when the response lacks __typename.
        return VehicleFragment.VehicleIdentifiersItem(typename!!, fragment)
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: VehicleFragment.VehicleIdentifiersItem
    ) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // Reads the fragment adapter's response names; the value is unused
        VehicleIdentifiersAdapter.fieldNames
        VehicleIdentifiersAdapter.write(writer, customScalarAdapters, value.fragment)
    }

}
