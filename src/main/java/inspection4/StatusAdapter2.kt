package inspection4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.domain.codes.InspectionStatus

/**
 * Status is carried as its raw string through fromRawValue rather than an enum adapter.
 */
object StatusAdapter2: Adapter<InspectionAggregates.Status2> {
    val fieldNames = listOf("status", "count")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InspectionAggregates.Status2 {
        var status: InspectionStatus? = null
        var count: Int? = null
        while (true) {
            // Index 0 is status and 1 is count, following the order of fieldNames.
            when (reader.selectName(StatusAdapter2.fieldNames)) {
                // nextString()!! means a JSON null status does not become null here.
                0 -> status =
                    InspectionStatus.fromRawValue(reader.nextString()!!)

                1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Missing status or count throws here instead of defaulting to zero.
        return InspectionAggregates.Status2(
            status!!,
            count!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InspectionAggregates.Status2
    ) {
        writer.name("status")
        // rawValue keeps the written form symmetric with fromRawValue on read.
        writer.value(value.status.rawValue)
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
}
