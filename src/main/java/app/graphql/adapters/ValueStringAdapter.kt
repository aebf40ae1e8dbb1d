/*
 * Converts DamageArea to and from JSON strings, parsing through DamageArea.fromRawValue and
 * writing the constant's rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

import vehicle.DamageArea

object ValueStringAdapter: Adapter<DamageArea> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DamageArea {
        // A JSON null comes back as null here, and the !! below throws on it.
        val rawValue = reader.nextString()
        return DamageArea.fromRawValue(rawValue!!)
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DamageArea
    ) {
        writer.value(value.rawValue)
    }
}
