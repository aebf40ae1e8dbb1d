/*
 * Converts one body type entry of GetBodyTypesQuery between JSON and
 * GetBodyTypesQuery.GetBodyType, made of __typename plus a fragment handled by CarDataItemAdapter.
 * Reading makes two passes over the same object: first for __typename and then, after a rewind,
 * for the fragment. Writing puts __typename first and then the fragment fields, in the object
 * opened by the enclosing obj wrapper.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.operations.GetBodyTypesQuery
import vehicle.graphql.CarDataItemAdapter

object ManufacturerDataAdapter : Adapter<GetBodyTypesQuery.GetBodyType> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBodyTypesQuery.GetBodyType {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Needs the buffered reader that BodyTypesQueryAdapter supplies through obj(true); the
        // fragment adapter then reads from the object's first field.
        reader.rewind()
        val carDataItemFragment = CarDataItemAdapter.fromJson(reader, customScalarAdapters)
        return GetBodyTypesQuery.GetBodyType(
            __typename!!,
            carDataItemFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBodyTypesQuery.GetBodyType) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        with(CarDataItemAdapter) {
            toJson(writer, customScalarAdapters, value.carDataItemFragment)
        }
    }
}
