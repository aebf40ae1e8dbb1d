/*
 * Serializes VatType2 through its rawValue string in both directions: a lookup over values() on
 * read and a direct value write on write.
 */
package app.enums.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle3.VatType2

internal object VatType2Adapter : Adapter<VatType2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VatType2 {
        // Exact string equality picks the constant. Anything else maps to UNKNOWN__, and the !!
        // throws if the reader yields null.
        val rawValue = reader.nextString()!!
        return VatType2.values().find { it.rawValue == rawValue } ?: VatType2.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VatType2) {
        writer.value(value.rawValue)
    }
}
