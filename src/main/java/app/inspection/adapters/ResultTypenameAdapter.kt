package app.inspection.adapters

import app.inspection2.UpdatePiInspectionMutation
import app.vehicle.CarInspectionAdapter

/**
 * Same typename-then-rewind pattern: __typename and the fragment both come from one response
 * object.
 */
object ResultTypenameAdapter : l8.b_2<UpdatePiInspectionMutation.PiSubmitAdditionalData> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): UpdatePiInspectionMutation.PiSubmitAdditionalData {
        var typename: String? = null
        loop@ while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // Only __typename is consumed here; other keys stop the loop and are left to the
                // fragment adapter.
                0 -> typename = l8.d_2.a.a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        // Depends on rewind() above to reread the object from its start.
        val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)

        return UpdatePiInspectionMutation.PiSubmitAdditionalData(
            typename = typename!!,
            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: UpdatePiInspectionMutation.PiSubmitAdditionalData) {
        writer.V0("__typename")
        l8.d_2.a.b(writer, customScalarAdapters, value.typename)
        // Writes __typename then the fragment fields into the same object.
        CarInspectionAdapter.RESPONSE_NAMES
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
