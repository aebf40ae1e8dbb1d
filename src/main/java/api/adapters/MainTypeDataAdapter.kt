/*
 * Converts one getMainTypeDetails entry between JSON and
 * GetMainTypeDetailsQuery.GetMainTypeDetail, which pairs __typename with a fragment handled by
 * CarDataItemAdapter. fromJson reads __typename, rewinds the reader and has CarDataItemAdapter
 * parse the same object from its start. toJson writes __typename followed by the fragment's own
 * fields inside one object. MainTypeDetailsQueryAdapter wraps this adapter with obj(true), which
 * supplies the buffering that rewind relies on.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.operations.GetMainTypeDetailsQuery
import vehicle.graphql.CarDataItemAdapter

object MainTypeDataAdapter : Adapter<GetMainTypeDetailsQuery.GetMainTypeDetail> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMainTypeDetailsQuery.GetMainTypeDetail {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, the fragment adapter would start where the loop stopped and not at
        // the object's first field.
        reader.rewind()
        val carDataItemFragment = CarDataItemAdapter.fromJson(reader, customScalarAdapters)
        return GetMainTypeDetailsQuery.GetMainTypeDetail(
            __typename!!,
            carDataItemFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMainTypeDetailsQuery.GetMainTypeDetail) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        with(CarDataItemAdapter) {
            toJson(writer, customScalarAdapters, value.carDataItemFragment)
        }
    }
}
