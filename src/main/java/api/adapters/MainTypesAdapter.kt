/*
 * Reads and writes the top-level data of the main-types query, whose only field is a list of
 * possibly null main-type entries. Each entry goes through MainTypeItemAdapter wrapped in
 * obj(true), which buffers it so the item adapter's rewind can re-read it for the car-data
 * fragment.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.operations.GetMainTypesQuery
object MainTypesAdapter : Adapter<GetMainTypesQuery.Data> {

    val RESPONSE_NAMES = listOf("getMainTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMainTypesQuery.Data {
        var getMainTypes: List<GetMainTypesQuery.MainType?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The wrapper order matters: obj(true) buffers an element, nullable() allows null
                // elements, and list() iterates the array.
                0 -> getMainTypes = MainTypeItemAdapter.obj(true).nullable().list()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // If getMainTypes is missing from the response, the !! throws NullPointerException. An
        // empty array yields an empty list.
        return GetMainTypesQuery.Data(
            mainTypes = getMainTypes!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMainTypesQuery.Data) {
        writer.name("getMainTypes")
        MainTypeItemAdapter.obj(true).nullable().list()
            .toJson(writer, customScalarAdapters, value.mainTypes)
    }
}
