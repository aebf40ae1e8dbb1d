/*
 * Converts VehicleDamageType to and from JSON strings: reading passes the string to
 * VehicleDamageType.fromRawValue, and writing emits rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

import vehicle.VehicleDamageType

object SurfaceTypeAdapter: Adapter<VehicleDamageType>{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleDamageType {
        // A JSON null yields null here and the !! below throws, so fromRawValue only ever receives
        // a string.
        val rawValue =reader.nextString()
        return VehicleDamageType.fromRawValue(rawValue!!)

    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VehicleDamageType
    ) {
        writer.value(value.rawValue)
    }
}
