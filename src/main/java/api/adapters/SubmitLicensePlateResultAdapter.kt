package api.adapters

import app.graphql.operations.UpdateLicensePlateMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.graphql.InspectionAdapter

object SubmitLicensePlateResultAdapter : b_2<UpdateLicensePlateMutation.SubmitLicensePlate> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: g_2, customScalarAdapters: j_2): UpdateLicensePlateMutation.SubmitLicensePlate {
        var __typename: String? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets the fragment adapter re-read the whole object, since the loop above
        // stopped after __typename.
        reader.rewind()
        val inspectionDetailsFragment = InspectionAdapter.read(reader, customScalarAdapters)
        // A missing __typename throws here; the fragment is built only from the rewound read.
        return UpdateLicensePlateMutation.SubmitLicensePlate(
            __typename!!,
            inspectionDetailsFragment
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: UpdateLicensePlateMutation.SubmitLicensePlate) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)

        // Fragment fields are written straight after __typename, matching what the reader
        // consumes.
        with(InspectionAdapter) {
            write(writer, customScalarAdapters, value.inspectionDetailsFragment)
        }
    }
}
