/*
 * Converts the updateEvteNix object between JSON and UpdateEvteNixMutation.UpdateEvteNix, made of
 * __typename and an inspection fragment. Reading takes __typename in a first pass, then rewinds
 * and lets InspectionAdapter.read parse the whole object again. Writing emits __typename and then
 * the fields from InspectionAdapter.write, into the object already opened by the obj wrapper in
 * UpdateEvteNixMutationAdapter.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.operations.UpdateEvteNixMutation
import vehicle.graphql.InspectionAdapter

object UpdateEvteNixResultAdapter : Adapter<UpdateEvteNixMutation.UpdateEvteNix> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEvteNixMutation.UpdateEvteNix {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The reader must be buffered for this to work, and obj(true) in
        // UpdateEvteNixMutationAdapter provides that.
        reader.rewind()
        val inspectionDetailsFragment = InspectionAdapter.read(reader, customScalarAdapters)
        // The assertion throws if __typename was never read.
        return UpdateEvteNixMutation.UpdateEvteNix(
            __typename!!,
            inspectionDetailsFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateEvteNixMutation.UpdateEvteNix) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        with(InspectionAdapter) {
            write(writer, customScalarAdapters, value.inspectionDetailsFragment)
        }
    }
}
