package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * The wrapper keeps __typename beside the fragment's own fields, which are read from the same
 * object after a rewind.
 */
object FragmentWrapperAdapterA : b_2<InspectionDetailsFragment.Meta> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): InspectionDetailsFragment.Meta {
        var typename: String? = null
        while (true) {
            // The loop consumes only __typename and stops at the first other field index.
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        val metaFragment = VehicleReportAdapter.read(reader, customScalarAdapters)
        // A missing __typename fails here with a NullPointerException, because the fragment is
        // still read.
        return InspectionDetailsFragment.Meta(typename!!, metaFragment)
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: InspectionDetailsFragment.Meta
    ) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // Reads the fragment adapter's response names; the value is unused
        VehicleReportAdapter.RESPONSE_FIELDS
        VehicleReportAdapter.write(writer, customScalarAdapters, value.metaFragment)
    }

}
