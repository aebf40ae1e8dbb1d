/*
 * Decodes an aggregates object in two passes. First it scans for __typename, then it rewinds the
 * reader and lets InspectionAggregatesAdapter read the same object again for the fragment's
 * fields. Writing mirrors this, putting __typename first and then the fragment fields into the
 * same open object.
 */
package inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.InspectionAggregatesQuery.InspectionAggregates
import inspection4.InspectionAggregatesAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object InspectionAggregatesFragmentAdapter : Adapter<InspectionAggregates> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionAggregates {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This needs a buffered reader, which the field adapter supplies through obj(true).
        // Without it, the fragment pass could not start over from the object's first field.
        reader.rewind()
        val inspectionAggregatesFragment = InspectionAggregatesAdapter.read(reader,
            customScalarAdapters)
        return InspectionAggregates(typename!!, inspectionAggregatesFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: InspectionAggregates) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        InspectionAggregatesAdapter.write(writer, customScalarAdapters, value.inspectionAggregatesFragment)
    }
}
