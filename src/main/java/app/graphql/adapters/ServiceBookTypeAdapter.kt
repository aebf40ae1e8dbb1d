/*
 * Converts ServiceBookType2 to and from its rawValue string: parsing goes through
 * ServiceBookType2.fromRawValue, and serialising writes rawValue as is.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

import vehicle.ServiceBookType2

object ServiceBookTypeAdapter: Adapter<ServiceBookType2>{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServiceBookType2 {
        // A JSON null gives null here, which the !! on the next line turns into an exception.
        val rawValue = reader.nextString()
        return ServiceBookType2.fromRawValue(rawValue!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ServiceBookType2
    ) {
        writer.value(value.rawValue)
    }
}
