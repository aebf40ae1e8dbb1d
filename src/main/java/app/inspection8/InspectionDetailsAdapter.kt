package app.inspection8

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object InspectionDetailsAdapter : b_2<InspectionDetailsFragment> {
    private val FIELD_NAMES = listOf("buyer")

    override fun a(reader: g_2, customScalarAdapters: j_2): InspectionDetailsFragment {
        var buyer: InspectionDetailsFragment.Buyer? = null

        while (true) {
            when (reader.K0(FIELD_NAMES)) {
                // Buyer is nullable; the true flag passed to d_2.c appears tied to the rewind in
                // BuyerAdapter.
                0 -> buyer = d_2.b(d_2.c(BuyerAdapter, true)).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent buyer field leaves buyer null rather than failing.
        return InspectionDetailsFragment(
            buyer = buyer,
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: InspectionDetailsFragment) {
        writer.V0("buyer")
        // The same adapter chain as reading, so a null buyer is written as null.
        d_2.b(d_2.c(BuyerAdapter, true)).b(writer, customScalarAdapters, value.buyer)
    }
}
