/*
 * Maps SellerInfoFragment.Address, a __typename plus a fragment handled by AddressAdapter2, to and
 * from one JSON object. ContactDetailsAdapter reaches it through obj(true), whose buffering is
 * what makes the rewind here possible. fromJson first reads only __typename, then rewinds and
 * hands the entire object to AddressAdapter2. toJson writes __typename and then AddressAdapter2's
 * fields into the same object.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FragmentWrapperAdapterC : Adapter<SellerInfoFragment.Address> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SellerInfoFragment.Address {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        val addressFragment = AddressAdapter2.fromJson(reader, customScalarAdapters)
        // A missing __typename makes the !! throw NullPointerException.
        return SellerInfoFragment.Address(typename!!, addressFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SellerInfoFragment.Address
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Reads the fragment adapter's response names; the value is unused
        AddressAdapter2.responseNames
        AddressAdapter2.toJson(writer, customScalarAdapters, value.addressFragment)
    }

}
