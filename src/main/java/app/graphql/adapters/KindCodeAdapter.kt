/*
 * Reads and writes CheckoutType as the JSON string held in each constant's rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

import vehicle.CheckoutType

object KindCodeAdapter: Adapter<CheckoutType>{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutType {
        // The !! turns a JSON null into an exception, so only strings are accepted.
        val rawValue =reader.nextString()!!
        // The first constant whose rawValue equals the string wins; with no match the result is
        // UNKNOWN__.
        return CheckoutType.values().find { it.rawValue==rawValue } ?: CheckoutType.UNKNOWN__
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CheckoutType
    ) {
        writer.value(value.rawValue)
    }
}
