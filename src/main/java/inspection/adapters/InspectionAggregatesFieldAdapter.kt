/*
 * Reads and writes the top-level data of the aggregates query. It picks out the single
 * inspectionAggregates field and hands its object to the fragment adapter, wrapped as a buffered
 * object so that adapter can rewind it.
 */
package inspection.adapters

import com.apollographql.apollo3.api.obj
import app.graphql.InspectionAggregatesQuery.Data
import app.graphql.InspectionAggregatesQuery.InspectionAggregates
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object InspectionAggregatesFieldAdapter : Adapter<Data> {
    val RESPONSE_NAMES: List<String> = listOf("inspectionAggregates")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var inspectionAggregates: InspectionAggregates? = null
        // Fields are matched by name, so their order in the JSON does not matter. The loop stops
        // once selectName returns anything but 0.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> inspectionAggregates =
                    InspectionAggregatesFragmentAdapter.obj(true).fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        // Throws if the response lacked inspectionAggregates, since the field is required.
        return Data(inspectionAggregates!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Data) {
        writer.name("inspectionAggregates")
        InspectionAggregatesFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.inspectionAggregates)
    }
}
