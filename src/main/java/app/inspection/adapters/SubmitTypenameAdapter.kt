package app.inspection.adapters

import app.inspection2.SubmitPiInspectionMutation
import app.vehicle.CarInspectionAdapter

/**
 * Reads __typename, rewinds, then parses the whole object again through the fragment adapter.
 */
object SubmitTypenameAdapter : l8.b_2<SubmitPiInspectionMutation.PiSubmitForPriceV2p5> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): SubmitPiInspectionMutation.PiSubmitForPriceV2p5 {
        var typename: String? = null
        loop@ while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // Only __typename is taken in this pass; other keys end the loop.
                0 -> typename = l8.d_2.a.a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        // Must follow rewind(); otherwise fields already passed would be missing from the
        // fragment.
        val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
        return SubmitPiInspectionMutation.PiSubmitForPriceV2p5(
            typename = typename!!,
            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: SubmitPiInspectionMutation.PiSubmitForPriceV2p5) {
        writer.V0("__typename")
        l8.d_2.a.b(writer, customScalarAdapters, value.typename)
        CarInspectionAdapter.RESPONSE_NAMES
        // Fragment fields are written flat after __typename, matching how the reader shares one
        // object.
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
