/*
 * Converts a sold price wrapper to and from JSON in which __typename and the money fragment's
 * fields share one flat object. fromJson reads __typename, then rewinds and lets MoneyAdapter.read
 * parse the same object. toJson writes __typename and then the MoneyAdapter.write output with no
 * beginObject or endObject, leaving the framing to the caller.
 */
package app.vehicle

import app.vehicle.CarPropertiesFragment.SoldPrice
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PriviVioWrapperAdapter : Adapter<SoldPrice> {

    val typenameList = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SoldPrice {
        // Null if no __typename key appears, which makes the !! below throw NullPointerException.
        var _typenameKey: String? = null

        while (true) {
            when (reader.selectName(typenameList)) {
                0 -> _typenameKey = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Read the fragment fields from the same object again.
        reader.rewind()
        val priceFragment = MoneyAdapter.read(reader, customScalarAdapters)
        return SoldPrice(_typenameKey!!, priceFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SoldPrice) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        MoneyAdapter.RESPONSE_NAMES
        MoneyAdapter.write(writer, customScalarAdapters, value.priceFragment)
    }
}
