package app.vehicle

import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * The wrapper holds __typename and an address fragment that is decoded from the same object after
 * a rewind.
 */
object FragmentWrapperAdapterC : b_2<SellerInfoFragment.SellerAddress> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): SellerInfoFragment.SellerAddress {
        var typename: String? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        // The rewind above lets the address adapter see the fields the typename loop skipped over.
        val addressFragment = AddressAdapter.readAddress(reader, customScalarAdapters)
        // The not-null assertion requires __typename, so a response without it throws rather than
        // yielding a partial address.
        return SellerInfoFragment.SellerAddress(typename!!, addressFragment)
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: SellerInfoFragment.SellerAddress
    ) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // Reads the fragment adapter's response names; the value is unused
        AddressAdapter.responseNames
        AddressAdapter.writeAddress(writer, customScalarAdapters, value.addressFragment)
    }

}
