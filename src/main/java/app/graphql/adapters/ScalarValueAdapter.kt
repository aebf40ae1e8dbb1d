/*
 * Reads AccidentAreaRepairStatus2 through fromRawValue and writes rawValue. RepairDataInputAdapter
 * uses this adapter for repairStatus.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.AccidentAreaRepairStatus2

object ScalarValueAdapter : Adapter<AccidentAreaRepairStatus2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AccidentAreaRepairStatus2 {
        val it = reader.nextString()!!
        return AccidentAreaRepairStatus2.fromRawValue(it)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AccidentAreaRepairStatus2,
    ) {
        writer.value(value.rawValue)
    }
}
