/*
 * Converts CounterOfferStatus to and from JSON strings through each constant's rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

import vehicle.CounterOfferStatus

object GradeCodeAdapter: Adapter<CounterOfferStatus>{
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CounterOfferStatus {
        // A JSON null in this position throws through !! instead of reaching the UNKNOWN__
        // fallback.
        val rawValue =reader.nextString()!!
        // The scan over values() returns the first constant with an equal rawValue; if none
        // matches, the result is UNKNOWN__, so unrecognised input still decodes.
        return CounterOfferStatus.values().find { it.rawValue==rawValue } ?: CounterOfferStatus.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CounterOfferStatus
    ) {
        writer.value(value.rawValue)
    }

}
