/*
 * Maps CarStatus constants to and from their rawValue strings.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

import vehicle.CarStatus

object StatusCodeAdapter: Adapter<CarStatus>{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarStatus {
        // A JSON string is required; a null throws at !!.
        val rawValue =reader.nextString()!!
        // An unmatched string decodes to UNKNOWN__, so calling toJson on that result writes
        // UNKNOWN__'s rawValue rather than the string that was received.
        return CarStatus.values().find{it.rawValue == rawValue} ?: CarStatus.UNKNOWN__
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CarStatus
    ) {
        writer.value(value.rawValue)
    }
}
