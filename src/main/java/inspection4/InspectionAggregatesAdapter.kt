/*
 * Reads and writes InspectionAggregates as JSON object fields. Each statuses entry goes to
 * StatusAdapter2 wrapped in ObjectAdapter, so every list element is its own object. As with the
 * other read/write pairs here, the caller opens and closes the enclosing object.
 */
package inspection4

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters

object InspectionAggregatesAdapter {
    val fieldNames = listOf("statuses", "archived")
    fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InspectionAggregates {
        var statuses: List<InspectionAggregates.Status2>? = null
        var archived: Int? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> statuses = ListAdapter(
                    ObjectAdapter(StatusAdapter2, false)
                ).fromJson(reader, customScalarAdapters)

                1 -> archived = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: if statuses or archived never appeared, the !! throws. For
        // example, input with only archived set to 3 fails here.
        return InspectionAggregates(
            statuses!!,
            archived!!
        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InspectionAggregates
    ) {
        writer.name("statuses")
        ListAdapter(
            ObjectAdapter(StatusAdapter2, false)
        ).toJson(writer, customScalarAdapters, value.statuses)
        writer.name("archived")
        IntAdapter.toJson(writer, customScalarAdapters, value.archived)
    }
}
