package inspection.adapters

import app.graphql.InspectionsListQuery.Inspection
import inspection4.InspectionAdapter
import l8.Adapters
import l8.CustomScalarAdapters
import l8.b_2
import p8.g_2
import p8.h_2

/**
 * Reads __typename, then rewinds and parses the shared inspection fragment from the same object.
 */
internal object InspectionFragmentAdapter : b_2<Inspection> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun a(reader: g_2, customScalarAdapters: CustomScalarAdapters): Inspection {
        var typename: String? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> typename = Adapters.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets the fragment reader consume fields skipped by the loop above.
        reader.rewind()
        val inspectionFragment = InspectionAdapter.readInspection(reader, customScalarAdapters)
        // Throws when __typename was not in the response.
        return Inspection(typename!!, inspectionFragment)
    }

    override fun b(writer: h_2, customScalarAdapters: CustomScalarAdapters,
            value: Inspection) {
        writer.V0("__typename")
        Adapters.a.b(writer, customScalarAdapters, value.typename)
        InspectionAdapter.writeInspection(writer, customScalarAdapters, value.inspectionFragment)
    }
}
