package app.inspection8

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object BuyerAdapter : b_2<InspectionDetailsFragment.Buyer> {
    private val FIELD_NAMES = listOf("__typename")

    /**
     * Reads __typename first, then rewinds so the fragment adapter sees the whole object.
     */
    override fun a(reader: g_2, customScalarAdapters: j_2): InspectionDetailsFragment.Buyer {
        var __typename: String? = null

        while (true) {
            when (reader.K0(FIELD_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        val __typename_ = __typename

        // The fragment fields are read from the same object again
        reader.rewind()

        // BuyerInfoAdapter reads only its own five names, so __typename ends its loop like any
        // other unknown field.
        val buyerInfoFragment = BuyerInfoAdapter.a(reader, customScalarAdapters);

        return InspectionDetailsFragment.Buyer(
            __typename = __typename_!!,
            buyerInfoFragment = buyerInfoFragment,
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: InspectionDetailsFragment.Buyer) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename);

        // Fragment fields are written into the same object after __typename.
        BuyerInfoAdapter.b(writer, customScalarAdapters, value.buyerInfoFragment)
    }
}
