/*
 * Converts VehicleDamagePart to and from JSON strings, handing the parse to the type's own
 * fromRawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

import vehicle.VehicleDamagePart

object RimTypeValueAdapter: Adapter<VehicleDamagePart> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleDamagePart {
        // nextString() can return null for a JSON null; the !! below then throws before
        // fromRawValue runs.
        val rawValue =reader.nextString()
        // What an unmatched string produces is decided by fromRawValue, not here.
        return VehicleDamagePart.fromRawValue(rawValue!!)

    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VehicleDamagePart
    ) {
        writer.value(value.rawValue)
    }
}
