package api.adapters

import app.graphql.operations.UpdateEvteNixMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.graphql.InspectionAdapter

object UpdateEvteNixResultAdapter : b_2<UpdateEvteNixMutation.UpdateEvteNix> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: g_2, customScalarAdapters: j_2): UpdateEvteNixMutation.UpdateEvteNix {
        var __typename: String? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The loop read only __typename; rewinding hands the whole object to the fragment adapter.
        reader.rewind()
        val inspectionDetailsFragment = InspectionAdapter.read(reader, customScalarAdapters)
        // __typename must be present, otherwise this throws rather than returning a partial
        // result.
        return UpdateEvteNixMutation.UpdateEvteNix(
            __typename!!,
            inspectionDetailsFragment
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: UpdateEvteNixMutation.UpdateEvteNix) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)

        // The fragment is written after __typename, in the order the reader expects.
        with(InspectionAdapter) {
            write(writer, customScalarAdapters, value.inspectionDetailsFragment)
        }
    }
}
