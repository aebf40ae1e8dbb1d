/*
 * Handles the top-level data of the inspections-list query. Its single field, inspectionsV2, is
 * read and written by InspectionsDataAdapter inside an unbuffered object.
 */
package inspection.adapters

import com.apollographql.apollo3.api.obj
import app.graphql.InspectionsListQuery.Data
import app.graphql.InspectionsListQuery.InspectionsV2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object InspectionsV2ContainerAdapter : Adapter<Data> {
    val RESPONSE_NAMES: List<String> = listOf("inspectionsV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var inspectionsV2: InspectionsV2? = null
        while (true) {
            // Fields are matched by name, and the loop ends as soon as selectName gives anything
            // but 0.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> inspectionsV2 =
                    InspectionsDataAdapter.obj().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        // Throws when inspectionsV2 is missing, since Data needs it.
        return Data(inspectionsV2!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: Data) {
        // The name is written before the value, as JsonWriter expects inside an object.
        writer.name("inspectionsV2")
        InspectionsDataAdapter.obj().toJson(writer, customScalarAdapters,
            value.inspectionsV2)
    }
}
