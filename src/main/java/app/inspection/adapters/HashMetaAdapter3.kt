/*
 * Maps the highlights-replacement result between JSON and MsiReplaceHighlights. The result is a
 * required hash string plus an optional meta object, which HighlightsAdapter converts.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.UpdateInspectionMutation

object HashMetaAdapter3 : Adapter<UpdateInspectionMutation.MsiReplaceHighlights> {
    /**
     * Index 0 is hash and index 1 is meta, matching the when branches below.
     */
    val RESPONSE_NAMES = listOf("hash", "meta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateInspectionMutation.MsiReplaceHighlights {
        var hash: String? = null
        var meta: UpdateInspectionMutation.MetaHighlights? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> hash = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable turns a JSON null into a null meta. obj makes HighlightsAdapter read
                // inside the nested object's own braces.
                1 -> meta = HighlightsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // hash!! throws when hash is missing. meta stays null both when its key is absent and when
        // its value is null.
        return UpdateInspectionMutation.MsiReplaceHighlights(
            hash = hash!!,
            meta = meta
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateInspectionMutation.MsiReplaceHighlights) {
        writer.name("hash")
        StringAdapter.toJson(writer, customScalarAdapters, value.hash)
        writer.name("meta")
        // A null meta is written as an explicit JSON null, so the meta key is always present in
        // the output.
        HighlightsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
    }
}
