/*
 * Converts the GetMainTypeDetailsQuery response between JSON and GetMainTypeDetailsQuery.Data,
 * which holds a single list of main type detail entries; MainTypeDataAdapter reads and writes each
 * entry.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.operations.GetMainTypeDetailsQuery
object MainTypeDetailsQueryAdapter: Adapter<GetMainTypeDetailsQuery.Data> {
    val RESPONSE_NAMES = listOf("getMainTypeDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMainTypeDetailsQuery.Data {
        var getMainTypeDetails: List<GetMainTypeDetailsQuery.GetMainTypeDetail?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The list itself must be present, but its elements may be JSON null. obj(true)
                // buffers each element so that MainTypeDataAdapter can rewind within it.
                0 -> getMainTypeDetails = MainTypeDataAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The assertion throws when getMainTypeDetails was missing from the response.
        return GetMainTypeDetailsQuery.Data(
            getMainTypeDetails!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMainTypeDetailsQuery.Data) {
        writer.name("getMainTypeDetails")
        // Writes a JSON array, in which null elements are written as JSON null.
        MainTypeDataAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.getMainTypeDetails)
    }
}
