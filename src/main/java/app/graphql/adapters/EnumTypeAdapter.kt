/*
 * Converts AccidentAreaRepairedBy to and from its rawValue string, the form it takes on the wire.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.AccidentAreaRepairedBy

object EnumTypeAdapter : Adapter<AccidentAreaRepairedBy> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AccidentAreaRepairedBy {
        // A null from nextString fails at the !! rather than mapping to a value.
        val it = reader.nextString()!!
        // Each constant's rawValue is compared in declaration order, and any string that matches
        // none becomes UNKNOWN__ instead of throwing.
        return AccidentAreaRepairedBy.values().firstOrNull { anything ->
            anything.rawValue == it
        } ?: AccidentAreaRepairedBy.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AccidentAreaRepairedBy,
    ) {
        writer.value(value.rawValue)
    }
}
