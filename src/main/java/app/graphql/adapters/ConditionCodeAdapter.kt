/*
 * Maps DamageSeverity constants to and from their JSON string form, matching on each constant's
 * rawValue in both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

import vehicle.DamageSeverity

object ConditionCodeAdapter: Adapter<DamageSeverity>{
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DamageSeverity {
        // The !! makes a JSON null fail here with an exception rather than fall back to UNKNOWN__.
        val rawValue =reader.nextString()!!
        // A string that no constant carries decodes to UNKNOWN__, so an unrecognised value does
        // not abort parsing.
        return DamageSeverity.values().find { it.rawValue==rawValue } ?: DamageSeverity.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DamageSeverity
    ) {
        writer.value(value.rawValue)
    }

}
