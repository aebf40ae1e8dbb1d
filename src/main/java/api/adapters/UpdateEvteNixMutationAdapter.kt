/*
 * Converts the UpdateEvteNixMutation response between JSON and UpdateEvteNixMutation.Data, passing
 * its one field, updateEvteNix, to UpdateEvteNixResultAdapter in both directions.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.operations.UpdateEvteNixMutation
object UpdateEvteNixMutationAdapter : Adapter<UpdateEvteNixMutation.Data> {
    /**
     * Holds the one field name that fromJson looks for; toJson writes the same name, so its output
     * reads back.
     */
    val RESPONSE_NAMES = listOf("updateEvteNix")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEvteNixMutation.Data {
        var updateEvteNix: UpdateEvteNixMutation.UpdateEvteNix? = null
        while (true) {
            // obj(true) buffers the object so that UpdateEvteNixResultAdapter can rewind, and any
            // selectName result other than 0 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // The result is read as nullable, so a null updateEvteNix is passed through
                // as null.
                0 -> updateEvteNix = UpdateEvteNixResultAdapter.obj(true).nullable().fromJson(
                    reader, customScalarAdapters
                )
                else -> break
            }
        }
        // Unlike the adapters that assert their field, a missing updateEvteNix also just gives
        // null here.
        return UpdateEvteNixMutation.Data(
            updateEvteNix
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateEvteNixMutation.Data) {
        writer.name("updateEvteNix")
        UpdateEvteNixResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateEvteNix)
    }
}
