package app.merchant.adapter

import app.mainscreen.FetchMerchantScoreQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Top-level data for the merchant score query. Unlike the other query data here, userMerchant may
 * stay null.
 */
internal object UserMerchantAdapter : b_2<FetchMerchantScoreQuery.FetchMerchantScoreData> {
    val RESPONSE_NAMES = listOf(
        "userMerchant"
    )

    override fun a(reader: g_2, customScalarAdapters: j_2): FetchMerchantScoreQuery.FetchMerchantScoreData {
        var userMerchant: FetchMerchantScoreQuery.UserMerchant? = null

        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // The d_2.b wrapper here differs from the d_2.a used for the required lists in the
                // other adapters.
                0 -> userMerchant = d_2.b(d_2.c(MerchantAdapter, true)).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // No !! here, so a missing or null userMerchant gives null data rather than an exception.
        return FetchMerchantScoreQuery.FetchMerchantScoreData(
            userMerchant = userMerchant
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: FetchMerchantScoreQuery.FetchMerchantScoreData) {
        writer.V0("userMerchant")
        d_2.b(d_2.c(MerchantAdapter, true)).b(writer, customScalarAdapters, value.userMerchant)
    }
}
