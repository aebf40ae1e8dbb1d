/*
 * Writes a ConditionInput into the caller's open JSON object. interiorCondition, exteriorCondition
 * and hasTuning are written on every call, the first two as rawValue strings and hasTuning through
 * AnyAdapter. tuningNote and tuningNoteTags follow only when their Optionals are Present. Parsing
 * throws.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.NullableStringAdapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import vehicle.ConditionInput

object TuningAdapter: Adapter<ConditionInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionInput {
        throw IllegalStateException("Input type used in output position")
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionInput) {
        writer.name("interiorCondition")
        writer.value(value.interiorCondition.rawValue)
        writer.name("exteriorCondition")
        writer.value(value.exteriorCondition.rawValue)
        writer.name("hasTuning")
        // AnyAdapter writes hasTuning in whatever JSON form its runtime type calls for.
        AnyAdapter.toJson( writer, customScalarAdapters,value.hasTuning,)
        if(value.tuningNote is Optional.Present)
        {
            writer.name("tuningNote")
            // Present(null) is sent as an explicit JSON null, while Absent omits the key.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,value.tuningNote )
        }
        if(value.tuningNoteTags is Optional.Present)
        {
            writer.name("tuningNoteTags")
            // Read the chain from the inside out: PartTypeAdapter writes each element, list()
            // wraps them in a JSON array, nullable() allows the whole list to be null, and
            // present() unwraps the Optional.
            PartTypeAdapter.list().nullable().present().toJson(writer, customScalarAdapters,value.tuningNoteTags )
        }
    }
}
