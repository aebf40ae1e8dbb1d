package app.inspection.adapters

import app.inspection2.UpdatePiInspectionMutation
import app.vehicle.CarInspectionAdapter

/**
 * Reads __typename, rewinds, then lets the fragment adapter parse the whole object again.
 */
object OfferTypenameAdapter : l8.b_2<UpdatePiInspectionMutation.PiSubmitAdditionalInformation> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): UpdatePiInspectionMutation.PiSubmitAdditionalInformation {
        var typename: String? = null
        loop@ while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // Other keys break the loop here; the fragment pass reads them after the rewind.
                0 -> typename = l8.d_2.a.a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        // Relies on rewind() above; reading without it would start mid-object.
        val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
        return UpdatePiInspectionMutation.PiSubmitAdditionalInformation(
            typename = typename!!,
            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: UpdatePiInspectionMutation.PiSubmitAdditionalInformation) {
        writer.V0("__typename")
        l8.d_2.a.b(writer, customScalarAdapters, value.typename)
        // Output is __typename followed by the fragment fields in one flat object.
        CarInspectionAdapter.RESPONSE_NAMES
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
