/*
 * Reads and writes one main-type entry as its __typename plus the fields of a shared car-data
 * fragment. fromJson scans the object for __typename, then rewinds and hands the whole object to
 * CarDataItemAdapter. The rewind works because MainTypesAdapter wraps this adapter with obj(true),
 * which buffers each element. toJson writes __typename first and then lets the fragment adapter
 * append its own fields to the same open object.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.operations.GetMainTypesQuery
import vehicle.graphql.CarDataItemAdapter

object MainTypeItemAdapter : Adapter<GetMainTypesQuery.MainType> {

    /**
     * Only __typename is picked out here; every other key is left for the fragment adapter to read
     * after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMainTypesQuery.MainType {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from its start.
        reader.rewind()
        val carDataItem = CarDataItemAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws NullPointerException when the object had no __typename key, even if
        // the fragment fields were present.
        return GetMainTypesQuery.MainType(
            typename = typename!!,
            carDataItem = carDataItem
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMainTypesQuery.MainType) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CarDataItemAdapter.toJson(writer, customScalarAdapters, value.carDataItem)
    }
}
