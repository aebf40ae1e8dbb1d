package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * The wrapper pairs __typename with an Equipment fragment read from the same object after a
 * rewind.
 */
object FragmentWrapperAdapterB : b_2<MetaFragment.Equipment> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): MetaFragment.Equipment {
        var typename: String? = null
        while (true) {
            // Only __typename is matched, and any other index ends the scan before the rewind.
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        val equipmentFragment = SourceDescriptionAdapter.read(reader, customScalarAdapters)
        // The not-null assertion makes __typename mandatory, so its absence throws instead of
        // building Equipment.
        return MetaFragment.Equipment(typename!!, equipmentFragment)
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: MetaFragment.Equipment
    ) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // Reads the fragment adapter's response names; the value is unused
        SourceDescriptionAdapter.responseNames
        SourceDescriptionAdapter.write(writer, customScalarAdapters, value.equipmentFragment)
    }

}
