package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import l8.e_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.AccidentAreaRepairStatus2

/**
 * Delegates matching of raw strings, including unknown ones, to fromRawValue.
 */
object ScalarValueAdapter : Adapter<AccidentAreaRepairStatus2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AccidentAreaRepairStatus2 {
        val it = e_2.fromJson(reader, "reader", customScalarAdapters, "customScalarAdapters")
        return AccidentAreaRepairStatus2.fromRawValue(it)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AccidentAreaRepairStatus2,
    ) {
        // Writing uses rawValue, the reverse of fromRawValue.
        writer.H(value.rawValue)
    }
}
