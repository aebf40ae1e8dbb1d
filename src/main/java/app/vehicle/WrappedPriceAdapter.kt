/*
 * Reads and writes a SuggestedPriceFragment.Price, whose JSON object holds __typename plus the
 * fields of a price fragment. fromJson makes two passes over one object: first for __typename,
 * then after a rewind through MoneyAdapter.read. toJson writes the type name and lets
 * MoneyAdapter.write add its fields into the same object.
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.vehicle.SuggestedPriceFragment.Price

object WrappedPriceAdapter : Adapter<Price> {
    @JvmField
    val RESPONSE_FIELDS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Price {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the start of the same object
        reader.rewind()
        val priceFragment = MoneyAdapter.read(reader, customScalarAdapters)
        // _typename!! throws NullPointerException if __typename was absent.
        return Price(
            __typename = _typename!!,
            priceFragment = priceFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Price) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyAdapter.write(writer, customScalarAdapters, value.priceFragment)
    }
}
