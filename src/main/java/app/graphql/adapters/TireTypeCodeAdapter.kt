/*
 * Reads and writes DamageRepairMethod as the JSON string in each constant's rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

import vehicle.DamageRepairMethod

object TireTypeCodeAdapter: Adapter<DamageRepairMethod>{
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DamageRepairMethod {
        // The !! rejects a JSON null with an exception.
        val rawValue =reader.nextString()!!
        // A string that no constant carries matches nothing in the scan, and the ?: returns
        // UNKNOWN__, so decoding does not fail on an unrecognised string.
        return DamageRepairMethod.values().find { it.rawValue==rawValue } ?: DamageRepairMethod.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DamageRepairMethod
    ) {
        writer.value(value.rawValue)
    }

}
