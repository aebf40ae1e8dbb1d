/*
 * Builds FetchMerchantScoreQuery.UserMerchant from one JSON object by reading __typename,
 * rewinding, and letting MerchantFragmentAdapter read the same object again for the fragment's
 * fields. UserMerchantAdapter wraps it with obj(true), which supplies the buffering that rewind
 * relies on and opens and closes the object around both passes.
 */
package app.merchant.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.damage.MerchantFragmentAdapter
import app.mainscreen.FetchMerchantScoreQuery
object MerchantAdapter : Adapter<FetchMerchantScoreQuery.UserMerchant> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchMerchantScoreQuery.UserMerchant {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()

        val fragment = MerchantFragmentAdapter.fromJson(reader, customScalarAdapters)

        // A response object without __typename makes the !! throw, even if the fragment fields
        // parsed.
        return FetchMerchantScoreQuery.UserMerchant(
            __typename = __typename!!,
            merchantFragment = fragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchMerchantScoreQuery.UserMerchant) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same object as __typename, since no new object is
        // begun here.
        MerchantFragmentAdapter.toJson(writer, customScalarAdapters, value.merchantFragment)
    }

}
