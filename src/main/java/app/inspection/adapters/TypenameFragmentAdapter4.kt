package app.inspection.adapters

import app.inspection2.AcceptTopBidMutation
import app.vehicle.CarInspectionAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * @see app.inspection2.AcceptTopBidMutation.EvaAcceptTopBid
 */
object TypenameFragmentAdapter4 : b_2<AcceptTopBidMutation.EvaAcceptTopBid> {

    val responseNames = listOf("__typename")

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): AcceptTopBidMutation.EvaAcceptTopBid {
        var typename: String? = null
        while (true) {
            when (reader.K0(responseNames)) {
                // Only __typename is read here; other keys end the loop.
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds so the fragment parse covers every field of the object.
        reader.rewind()
        val fragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws on the non-null assertion.
        return AcceptTopBidMutation.EvaAcceptTopBid(
            __typename = typename!!,
            inspectionDetailsFragment = fragment
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: AcceptTopBidMutation.EvaAcceptTopBid
    ) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        // Fragment fields follow __typename in the same object.
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
