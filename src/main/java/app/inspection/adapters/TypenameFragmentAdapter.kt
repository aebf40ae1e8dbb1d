package app.inspection.adapters

import app.inspection2.EvaRejectOfferMutation
import app.vehicle.CarInspectionAdapter

/**
 * Reads the object's __typename, then rewinds and hands the whole object to the fragment adapter,
 * so one response object feeds both fields.
 */
object TypenameFragmentAdapter : l8.b_2<EvaRejectOfferMutation.EvaRejectOffer> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): EvaRejectOfferMutation.EvaRejectOffer {
        var typename: String? = null
        loop@ while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // A missing __typename leaves this null and the !! below throws, so a response
                // without it fails to parse.
                0 -> typename = l8.d_2.a.a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        // Must follow rewind(); without it the fragment adapter would start past the fields
        // already consumed.
        val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)

        return EvaRejectOfferMutation.EvaRejectOffer(
            typename = typename!!,
            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: EvaRejectOfferMutation.EvaRejectOffer) {
        // __typename is written first and the fragment fields follow in the same object, mirroring
        // how the reader splits them.
        writer.V0("__typename")
        l8.d_2.a.b(writer, customScalarAdapters, value.typename)
        CarInspectionAdapter.RESPONSE_NAMES
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
