package app.inspection.adapters

import app.inspection2.UpdateInspectionMutation
import app.vehicle.CarInspectionAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * @see app.inspection2.UpdateInspectionMutation.EvaSubmitElectricCarDetails
 */
object TypenameFragmentAdapter7 : b_2<UpdateInspectionMutation.EvaSubmitElectricCarDetails> {

    val responseNames = listOf("__typename")

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): UpdateInspectionMutation.EvaSubmitElectricCarDetails {
        var typename: String? = null
        // Stops reading at the first key other than __typename.
        while (true) {
            when (reader.K0(responseNames)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds so the fragment adapter sees fields consumed or skipped above.
        reader.rewind()
        val fragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
        // Throws if __typename was never read.
        return UpdateInspectionMutation.EvaSubmitElectricCarDetails(
            __typename = typename!!,
            inspectionDetailsFragment = fragment
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: UpdateInspectionMutation.EvaSubmitElectricCarDetails
    ) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        // Writes fragment fields flat after __typename in the same object.
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }

}
