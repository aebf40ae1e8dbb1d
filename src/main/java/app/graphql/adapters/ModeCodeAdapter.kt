/*
 * Translates CountryCode constants to and from JSON strings using rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

import vehicle.CountryCode

object ModeCodeAdapter: Adapter<CountryCode>{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryCode {
        // The !! rejects a JSON null with an exception.
        val rawValue =reader.nextString()!!
        // values() builds a fresh array on each call and is searched front to back; no match gives
        // UNKNOWN__.
        return CountryCode.values().find { it.rawValue==rawValue } ?: CountryCode.UNKNOWN__
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CountryCode
    ) {
        writer.value(value.rawValue)
    }
}
