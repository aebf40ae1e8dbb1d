package api.adapters

import app.graphql.operations.PiSubmitLicensePlateMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.graphql.InspectionAdapter

/**
 * The mutation result: "__typename" and the inspection fragment.
 */
object PiSubmitLicensePlateDataAdapter : b_2<PiSubmitLicensePlateMutation.PiSubmitLicensePlate> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: g_2, customScalarAdapters: j_2): PiSubmitLicensePlateMutation.PiSubmitLicensePlate {
        var typename: String? = null

        // This pass keeps only "__typename" and stops at the first other field.
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from its start.
        reader.rewind()
        // Relies on the rewind above so the fragment reads the whole object.
        val inspectionDetailsFragment = InspectionAdapter.read(reader, customScalarAdapters)
        // Throws if "__typename" never appeared.
        return PiSubmitLicensePlateMutation.PiSubmitLicensePlate(
            __typename = typename!!,
            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    /**
     * Typename is written first, then the fragment fields, the same order as reading.
     */
    override fun b(writer: h_2, customScalarAdapters: j_2, value: PiSubmitLicensePlateMutation.PiSubmitLicensePlate) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        InspectionAdapter.write(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
