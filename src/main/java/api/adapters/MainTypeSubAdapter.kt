/*
 * Converts one entry of the main-type-subs list between JSON and GetMainTypeSubsQuery.MainTypeSub,
 * which holds a __typename string and a car-data fragment. Reading takes two passes over the same
 * object: one for __typename, then a rewind and a full pass by CarDataItemAdapter. This requires
 * the caller, MainTypeSubsAdapter, to supply a buffered reader through obj(true). Writing puts
 * __typename first and then the fragment's fields into the same object.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.operations.GetMainTypeSubsQuery
import vehicle.graphql.CarDataItemAdapter

object MainTypeSubAdapter : Adapter<GetMainTypeSubsQuery.MainTypeSub> {

    /**
     * The loop stops as soon as selectName returns anything other than index 0.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMainTypeSubsQuery.MainTypeSub {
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

        // The !! on typename turns a missing __typename into a NullPointerException instead of a
        // model with a null type name.
        return GetMainTypeSubsQuery.MainTypeSub(
            typename = typename!!,
            carDataItem = carDataItem
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMainTypeSubsQuery.MainTypeSub) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CarDataItemAdapter.toJson(writer, customScalarAdapters, value.carDataItem)
    }
}
