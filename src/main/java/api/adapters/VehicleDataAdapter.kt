/*
 * Converts one built date entry between JSON and GetBuiltDatesQuery.GetBuiltDate, which holds
 * __typename and a fragment handled by CarDataItemAdapter. fromJson reads __typename, rewinds to
 * the object's start and has CarDataItemAdapter read the fragment from the same fields. toJson
 * writes __typename and then the fragment fields, all inside the object that the obj(true) wrapper
 * in BuiltDatesQueryAdapter opens.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.operations.GetBuiltDatesQuery
import vehicle.graphql.CarDataItemAdapter

object VehicleDataAdapter: Adapter<GetBuiltDatesQuery.GetBuiltDate> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBuiltDatesQuery.GetBuiltDate {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The buffering from obj(true) is what makes this rewind possible; the fragment adapter
        // then starts at the object's first field.
        reader.rewind()
        val carDataItemFragment = CarDataItemAdapter.fromJson(reader, customScalarAdapters)
        return GetBuiltDatesQuery.GetBuiltDate(
            __typename!!,
            carDataItemFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBuiltDatesQuery.GetBuiltDate) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        with(CarDataItemAdapter) {
            toJson(writer, customScalarAdapters, value.carDataItemFragment)
        }
    }
}
