/*
 * Reads and writes DamageDepthType as its rawValue string, with UNKNOWN__ standing in for any
 * string the enum does not define.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

import vehicle.DamageDepthType

object ResultCodeAdapter: Adapter<DamageDepthType>{
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DamageDepthType {
        // The !! means a JSON null fails here with an exception.
        val rawValue =reader.nextString()!!
        // The lookup uses exact rawValue equality, not the constant's name.
        return DamageDepthType.values().find { it.rawValue==rawValue } ?: DamageDepthType.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DamageDepthType
    ) {
        writer.value(value.rawValue)
    }

}
