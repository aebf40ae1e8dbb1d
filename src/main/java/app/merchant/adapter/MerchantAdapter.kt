package app.merchant.adapter

import app.damage.MerchantFragmentAdapter
import app.mainscreen.FetchMerchantScoreQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * The merchant is read as __typename plus the merchant fragment's fields, taken from the same
 * object.
 */
object MerchantAdapter : b_2<FetchMerchantScoreQuery.UserMerchant> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: g_2, customScalarAdapters: j_2): FetchMerchantScoreQuery.UserMerchant {
        var __typename: String? = null

        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewound so that the fragment adapter can read the object from its start, including
        // fields already passed.
        reader.rewind()

        val fragment = MerchantFragmentAdapter.fromJson(reader, customScalarAdapters)

        // Throws if __typename was never read.
        return FetchMerchantScoreQuery.UserMerchant(
            typename = __typename!!,
            merchantFragment = fragment
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: FetchMerchantScoreQuery.UserMerchant) {
        writer.V0("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // Fragment fields are appended to the same object, so the write order must stay as shown.
        MerchantFragmentAdapter.toJson(writer, customScalarAdapters, value.merchantFragment)
    }

}
