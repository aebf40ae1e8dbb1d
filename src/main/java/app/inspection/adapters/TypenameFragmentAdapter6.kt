package app.inspection.adapters

import app.inspection2.EvaDecreaseExpectedPriceMutation
import app.vehicle.CarInspectionAdapter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * @see app.inspection2.EvaDecreaseExpectedPriceMutation.EvaDecreaseExpectedPrice
 */
object TypenameFragmentAdapter6 :
    b_2<EvaDecreaseExpectedPriceMutation.EvaDecreaseExpectedPrice> {
    val responseNames = listOf("__typename")

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): EvaDecreaseExpectedPriceMutation.EvaDecreaseExpectedPrice {
        var typename: String? = null
        while (true) {
            when (reader.K0(responseNames)) {
                // Reads only __typename in this pass.
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds so CarInspectionAdapter parses the whole object, not just what follows
        // __typename.
        reader.rewind()
        val fragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
        // A response without __typename throws at the non-null assertion.
        return EvaDecreaseExpectedPriceMutation.EvaDecreaseExpectedPrice(
            __typename = typename!!,
            inspectionDetailsFragment = fragment
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: EvaDecreaseExpectedPriceMutation.EvaDecreaseExpectedPrice
    ) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        // Emits the fragment fields flat alongside __typename, so a can read them back after
        // rewinding.
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }

}
