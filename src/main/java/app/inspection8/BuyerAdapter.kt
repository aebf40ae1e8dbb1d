/*
 * Reads and writes a buyer object as JSON. Reading first scans for the typename field, then
 * rewinds the reader so the buyer-info adapter can read the same object's fields into the nested
 * fragment. Writing emits the typename and then the buyer-info fields into the same object, with
 * no nested level.
 */
package app.inspection8

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BuyerAdapter : Adapter<InspectionDetailsFragment.Buyer> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionDetailsFragment.Buyer {
        var __typename: String? = null

        // Any selectName result other than 0 ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        val __typename_ = __typename

        // The fragment fields are read from the same object again
        reader.rewind()

        val buyerInfoFragment = BuyerInfoAdapter.fromJson(reader, customScalarAdapters);

        // A missing typename makes the !! throw a NullPointerException.
        return InspectionDetailsFragment.Buyer(
            __typename = __typename_!!,
            buyerInfoFragment = buyerInfoFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionDetailsFragment.Buyer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename);

        BuyerInfoAdapter.toJson(writer, customScalarAdapters, value.buyerInfoFragment)
    }
}
