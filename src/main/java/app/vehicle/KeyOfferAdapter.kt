/*
 * Converts between JSON and CarTopBidFragment, whose key, offer and merchantName are all required.
 * The adapter object is internal to its module.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object KeyOfferAdapter : Adapter<CarTopBidFragment> {
    val RESPONSE_NAMES = listOf("key", "offer", "merchantName")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CarTopBidFragment {
        var key: String? = null
        var offer: Int? = null
        var merchantName: String? = null
        // Keys may come in any order, and unknown ones are skipped. A key repeated in the input
        // keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> offer = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> merchantName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If any of the three keys is missing, its variable stays null and the matching !! throws
        // NullPointerException. For example, {"key":"k","offer":5} fails on merchantName.
        return CarTopBidFragment(key!!, offer!!, merchantName!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CarTopBidFragment
    ) {
        // toJson writes the three fields in RESPONSE_NAMES order, using literal names that must
        // match that list.
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("offer")
        IntAdapter.toJson(writer, customScalarAdapters, value.offer)
        writer.name("merchantName")
        StringAdapter.toJson(writer, customScalarAdapters, value.merchantName)
    }


}
