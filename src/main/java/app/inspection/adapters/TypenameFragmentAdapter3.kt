package app.inspection.adapters

import app.inspection2.UpdateInspectionMutation
import app.vehicle.CarInspectionAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * @see app.inspection2.UpdateInspectionMutation.EvaReplaceAccidents
 */
object TypenameFragmentAdapter3 : b_2<UpdateInspectionMutation.EvaReplaceAccidents> {

    val responseNames = listOf("__typename")

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): UpdateInspectionMutation.EvaReplaceAccidents {
        var typename: String? = null
        while (true) {
            when (reader.K0(responseNames)) {
                // Stops at the first key that is not __typename.
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds so CarInspectionAdapter reads the object from its start.
        reader.rewind()
        val fragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
        // Throws if __typename was not present in the response.
        return UpdateInspectionMutation.EvaReplaceAccidents(
            __typename = typename!!,
            inspectionDetailsFragment = fragment
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: UpdateInspectionMutation.EvaReplaceAccidents
    ) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        // Writes the fragment flat after __typename, mirroring how a reads it from the same
        // object.
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }

}
