package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * The wrapper holds __typename beside seller details that are decoded from the same object after a
 * rewind.
 */
object FragmentWrapperAdapterF : b_2<InspectionDetailsFragment.Seller> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): InspectionDetailsFragment.Seller {
        var typename: String? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        // The seller adapter returns when it reaches an unmatched index, and any earlier field it
        // reads fills its result.
        val sellerInfoFragment = ContactDetailsAdapter.fromJson(reader, customScalarAdapters)
        // The not-null assertion requires __typename, so the call throws if it is absent.
        return InspectionDetailsFragment.Seller(typename!!, sellerInfoFragment)
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: InspectionDetailsFragment.Seller
    ) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // Reads the fragment adapter's response names; the value is unused
        ContactDetailsAdapter.RESPONSE_NAMES
        ContactDetailsAdapter.toJson(writer, customScalarAdapters, value.sellerInfoFragment)
    }

}
