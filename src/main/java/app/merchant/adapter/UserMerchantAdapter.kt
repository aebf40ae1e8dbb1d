/*
 * Handles the top-level data of the merchant score query, whose only field userMerchant is an
 * object that may be null. The object goes through MerchantAdapter wrapped in obj(true), which
 * buffers it for MerchantAdapter's rewind, and in nullable(), which maps JSON null to null.
 */
package app.merchant.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.mainscreen.FetchMerchantScoreQuery
internal object UserMerchantAdapter : Adapter<FetchMerchantScoreQuery.FetchMerchantScoreData> {
    val RESPONSE_NAMES = listOf(
        "userMerchant"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMerchantScoreQuery.FetchMerchantScoreData {
        var userMerchant: FetchMerchantScoreQuery.UserMerchant? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nullable() wrapper here differs from the list() used for the required lists in the
                // other adapters.
                0 -> userMerchant = MerchantAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Unlike the list fields in the other adapters, userMerchant has no !!, so both a JSON
        // null and a missing key give a result with a null userMerchant.
        return FetchMerchantScoreQuery.FetchMerchantScoreData(
            userMerchant = userMerchant
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchMerchantScoreQuery.FetchMerchantScoreData) {
        writer.name("userMerchant")
        // A null value is written as a JSON null under the userMerchant key.
        MerchantAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.userMerchant)
    }
}
