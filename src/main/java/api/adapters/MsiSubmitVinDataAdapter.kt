package api.adapters

import app.graphql.operations.MSISubmitVinMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.graphql.InspectionAdapter

/**
 * The mutation result: "__typename" plus the inspection fragment fields.
 */
object MsiSubmitVinDataAdapter : b_2<MSISubmitVinMutation.MsiSubmitVin> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: g_2, customScalarAdapters: j_2): MSISubmitVinMutation.MsiSubmitVin {
        var typename: String? = null

        // Only the typename is read in this pass; the loop stops at the first other field.
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from its start.
        reader.rewind()
        // Needs the rewind just above so the fragment reads from the object's start.
        val inspectionDetails = InspectionAdapter.read(reader, customScalarAdapters)
        // A missing "__typename" makes the assertion throw.
        return MSISubmitVinMutation.MsiSubmitVin(
            typename = typename!!,
            inspectionDetails = inspectionDetails
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: MSISubmitVinMutation.MsiSubmitVin) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        InspectionAdapter.write(writer, customScalarAdapters, value.inspectionDetails)
    }
}
