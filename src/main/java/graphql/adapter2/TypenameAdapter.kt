/*
 * Reads and writes the getNordeTo object as a __typename string plus a fragment whose fields share
 * that same JSON object. fromJson reads the object twice, so its reader must support rewind, as
 * the obj(true) wrapper provides.
 */
package graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.nordeto.GetNordeToQuery.GetNordeTo
import app.pricing2.NordeToAdapter

object TypenameAdapter : Adapter<GetNordeTo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNordeTo {
        var typename: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Returns to the object's start so the fragment adapter reads all of its fields,
        // __typename included.
        reader.rewind()
        val nordeToFragment = NordeToAdapter.fromJson(reader, customScalarAdapters)
        return GetNordeTo(
            __typename = typename!!,
            nordeToFragment = nordeToFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNordeTo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        NordeToAdapter.fieldNames
        // Fragment fields follow __typename in the same object, under no name of their own.
        NordeToAdapter.toJson(writer, customScalarAdapters, value.nordeToFragment)
    }

    val FIELD_NAMES = listOf("__typename")
}
