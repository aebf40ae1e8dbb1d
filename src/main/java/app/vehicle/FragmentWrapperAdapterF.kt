/*
 * Maps InspectionDetailsFragment.Seller, a __typename plus a SellerInfoFragment, to and from one
 * JSON object. After picking out __typename and rewinding, it hands the same object to
 * ContactDetailsAdapter. That adapter takes the seven contact fields and skips __typename, because
 * __typename is not among its names. On output, __typename comes first and ContactDetailsAdapter
 * appends its seven fields to the same object.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FragmentWrapperAdapterF : Adapter<InspectionDetailsFragment.Seller> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InspectionDetailsFragment.Seller {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        val sellerInfoFragment = ContactDetailsAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes the !! throw NullPointerException. The reader must support
        // rewind.
        return InspectionDetailsFragment.Seller(typename!!, sellerInfoFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InspectionDetailsFragment.Seller
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Reads the fragment adapter's response names; the value is unused
        ContactDetailsAdapter.RESPONSE_NAMES
        ContactDetailsAdapter.toJson(writer, customScalarAdapters, value.sellerInfoFragment)
    }

}
