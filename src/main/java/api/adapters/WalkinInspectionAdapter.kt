package api.adapters

import app.graphql.operations.SubmitLicensePlateMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.graphql.InspectionAdapter

object WalkinInspectionAdapter : b_2<SubmitLicensePlateMutation.SubmitLicensePlate> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: g_2, customScalarAdapters: j_2): SubmitLicensePlateMutation.SubmitLicensePlate {
        var __typename: String? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The loop only consumed __typename; rewinding lets the fragment adapter read the same
        // object from its start, including fields the loop skipped.
        reader.rewind()
        val inspectionDetailsFragment = InspectionAdapter.read(reader, customScalarAdapters)
        // A response with no __typename fails here with a NullPointerException rather than
        // producing a partial object.
        return SubmitLicensePlateMutation.SubmitLicensePlate(
            __typename!!,
            inspectionDetailsFragment
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: SubmitLicensePlateMutation.SubmitLicensePlate) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typeName)

        // Fragment fields follow __typename directly, so the written object matches the shape the
        // reader expects.
        with(InspectionAdapter) {
            write(writer, customScalarAdapters, value.inspectionDetailsFragment)
        }
    }
}
