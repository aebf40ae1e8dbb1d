package app.inspection.adapters

import app.inspection2.UpdateInspectionMutation
import app.vehicle.CarInspectionAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * @see app.inspection2.UpdateInspectionMutation.SubmitWheels
 */
object TypenameFragmentAdapter8 : b_2<UpdateInspectionMutation.SubmitWheels> {

    val responseNames = listOf("__typename")

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): UpdateInspectionMutation.SubmitWheels {
        var typename: String? = null
        while (true) {
            when (reader.K0(responseNames)) {
                // Only __typename is collected in this pass.
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds so CarInspectionAdapter can parse the full object from its start.
        reader.rewind()
        val fragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws on the non-null assertion.
        return UpdateInspectionMutation.SubmitWheels(
            __typename = typename!!,
            inspectionDetailsFragment = fragment
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: UpdateInspectionMutation.SubmitWheels
    ) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        // The fragment is written into the same object after __typename.
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }

}
