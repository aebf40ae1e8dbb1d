/*
 * Converts the GetBodyTypesQuery response between JSON and GetBodyTypesQuery.Data, whose one field
 * is a list of body type entries. In both directions each list entry goes to
 * ManufacturerDataAdapter, wrapped so that entries are buffered objects that may be null.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.operations.GetBodyTypesQuery
object BodyTypesQueryAdapter : Adapter<GetBodyTypesQuery.Data> {
    val RESPONSE_NAMES = listOf("getBodyTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBodyTypesQuery.Data {
        var getBodyTypes: List<GetBodyTypesQuery.GetBodyType?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // selectName returns 0 only for getBodyTypes, and any other result ends the loop.
                // A JSON null entry becomes a null element of the list.
                0 -> getBodyTypes =
                    ManufacturerDataAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the response has no getBodyTypes field, the variable stays null and the assertion
        // throws.
        return GetBodyTypesQuery.Data(
            getBodyTypes!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBodyTypesQuery.Data) {
        writer.name("getBodyTypes")
        ManufacturerDataAdapter.obj(true).nullable().list().toJson(
            writer, customScalarAdapters, value.getBodyTypes
        )
    }
}
