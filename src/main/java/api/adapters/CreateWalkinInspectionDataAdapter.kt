package api.adapters

import app.graphql.operations.CreateWalkinInspectionMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.graphql.InspectionAdapter

object CreateWalkinInspectionDataAdapter : b_2<CreateWalkinInspectionMutation.CreateWalkinInspection> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: g_2, customScalarAdapters: j_2): CreateWalkinInspectionMutation.CreateWalkinInspection {
        var __typename: String? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding is required because the fragment reads the whole object again; without it the
        // fragment would start after __typename and miss earlier fields.
        reader.rewind()
        val inspectionDetailsFragment = InspectionAdapter.read(reader, customScalarAdapters)
        // __typename is required, so a missing one throws here instead of building an incomplete
        // result.
        return CreateWalkinInspectionMutation.CreateWalkinInspection(
            __typename!!,
            inspectionDetailsFragment
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: CreateWalkinInspectionMutation.CreateWalkinInspection) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)

        // The fragment writes its own fields after __typename, mirroring the read order.
        with(InspectionAdapter) {
            write(writer, customScalarAdapters, value.inspectionDetailsFragment)
        }
    }
}
