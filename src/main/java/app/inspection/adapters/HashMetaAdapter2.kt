/*
 * Converts UpdateInspectionMutation.SubmitVinNote to and from JSON with two fields: hash, a
 * required string, and meta, an optional object handled by EvaluationFieldAdapter. fromJson
 * accepts the two fields in either order and builds the result once the loop ends; toJson always
 * writes both names, hash first.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.UpdateInspectionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see UpdateInspectionMutation.SubmitVinNote
 */
object HashMetaAdapter2 : Adapter<UpdateInspectionMutation.SubmitVinNote> {

    val responseNames = listOf("hash", "meta")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateInspectionMutation.SubmitVinNote {
        var hash: String? = null
        var meta: UpdateInspectionMutation.MetaVinNote? = null
        while (true) {
            // Index 0 is hash and 1 is meta, following the order of responseNames.
            when (reader.selectName(responseNames)) {
                0 -> hash = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null into a Kotlin null, and obj() opens and closes the
                // object around EvaluationFieldAdapter; no buffering is requested here.
                1 -> meta = EvaluationFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only hash is checked with !!; a missing meta simply stays null.
        return UpdateInspectionMutation.SubmitVinNote(
            hash = hash!!,
            meta = meta
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateInspectionMutation.SubmitVinNote
    ) {
        writer.name("hash")
        StringAdapter.toJson(writer, customScalarAdapters, value.hash)
        writer.name("meta")
        EvaluationFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
    }


}
