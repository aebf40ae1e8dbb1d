package inspection.adapters

import app.graphql.InspectionAggregatesQuery.InspectionAggregates
import inspection4.InspectionAggregatesAdapter
import l8.Adapters
import l8.CustomScalarAdapters
import l8.b_2
import p8.g_2
import p8.h_2

/**
 * Reads __typename first, then rereads the same object for the fragment fields.
 */
internal object InspectionAggregatesFragmentAdapter : b_2<InspectionAggregates> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun a(reader: g_2, customScalarAdapters: CustomScalarAdapters): InspectionAggregates {
        var typename: String? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds so the fragment adapter sees every field, including those skipped above.
        reader.rewind()
        val inspectionAggregatesFragment = InspectionAggregatesAdapter.read(reader,
            customScalarAdapters)
        // Throws when __typename was not present.
        return InspectionAggregates(typename!!, inspectionAggregatesFragment)
    }

    override fun b(writer: h_2, customScalarAdapters: CustomScalarAdapters,
            value: InspectionAggregates) {
        writer.V0("__typename")
        Adapters.a.b(writer, customScalarAdapters, value.typename)
        // Fragment fields are written after __typename in the same object.
        InspectionAggregatesAdapter.write(writer, customScalarAdapters, value.inspectionAggregatesFragment)
    }
}
