/*
 * Decodes and encodes CustomerSellerType as a plain JSON string through each constant's rawValue.
 * Matching is a linear search over values(), which allocates a fresh array on each read.
 */
package app.enums.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle3.CustomerSellerType

internal object CustomerSellerTypeAdapter : Adapter<CustomerSellerType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSellerType {
        // The !! throws if the reader yields null. A case-sensitive comparison means a value that
        // differs only in letter case falls back to UNKNOWN__.
        val rawValue = reader.nextString()!!
        return CustomerSellerType.values().find { it.rawValue == rawValue } ?: CustomerSellerType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerSellerType) {
        writer.value(value.rawValue)
    }
}
