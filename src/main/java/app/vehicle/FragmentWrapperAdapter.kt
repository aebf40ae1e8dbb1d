package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads __typename, rewinds, and parses the same object again as a statistics fragment.
 */
object FragmentWrapperAdapter : b_2<Statistics> {

    val typenameList = listOf("__typename")

    override fun a(reader: g_2, customScalarAdapters: j_2): Statistics {
        var _typenameKey: String? = null

        while (true) {
            when (reader.K0(typenameList)) {
                0 -> _typenameKey = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the fragment fields from the same object again.
        reader.rewind()
        val carStatisticsFragment = BidsWatchesAdapter.read(reader, customScalarAdapters)
        // A missing __typename makes this non-null assertion throw.
        return Statistics(_typenameKey!!, carStatisticsFragment)
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: Statistics) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // Reads the field list without using it; it writes nothing.
        BidsWatchesAdapter.fieldNames
        BidsWatchesAdapter.write(writer, customScalarAdapters, value.carStatisticsFragment)
    }
}
