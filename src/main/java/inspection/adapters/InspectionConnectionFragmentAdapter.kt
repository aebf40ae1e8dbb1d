/*
 * Decodes one inspection from the search query in two passes over the same buffered object. First
 * it collects __typename, then it rewinds so InspectionAdapter.readInspection can read the
 * fragment fields from the start. It relies on the caller wrapping it with obj(true), as
 * InspectionConnectionAdapter does.
 */
package inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.InspectionSearchQuery.Inspection
import inspection4.InspectionAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object InspectionConnectionFragmentAdapter : Adapter<Inspection> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Inspection {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val inspectionFragment = InspectionAdapter.readInspection(reader, customScalarAdapters)
        // A missing __typename throws here, after the fragment has already been read.
        return Inspection(typename!!, inspectionFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Inspection) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment fields follow __typename in the same object.
        InspectionAdapter.writeInspection(writer, customScalarAdapters, value.inspectionFragment)
    }
}
