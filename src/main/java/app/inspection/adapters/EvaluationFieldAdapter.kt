/*
 * Converts UpdateInspectionMutation.MetaVinNote, which wraps one optional evaluation object, to
 * and from JSON. The evaluation value goes through VinNoteAdapter wrapped with obj() and
 * nullable(). nullable turns a JSON null into a Kotlin null and writes a null back as JSON null,
 * and obj() is used without the buffered flag, so no copy of the nested object is made first.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.inspection2.UpdateInspectionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object EvaluationFieldAdapter : Adapter<UpdateInspectionMutation.MetaVinNote> {
    val RESPONSE_NAMES = listOf("evaluation")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateInspectionMutation.MetaVinNote {
        // No `!!` follows, so a missing "evaluation" name and a JSON null value both end as
        // evaluation = null.
        var evaluation: UpdateInspectionMutation.VinNoteEvaluation? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    evaluation =
                        VinNoteAdapter.obj().nullable().fromJson(
                            reader,
                            customScalarAdapters
                        ) as UpdateInspectionMutation.VinNoteEvaluation?

                else -> break
            }
        }
        return UpdateInspectionMutation.MetaVinNote(
            evaluation = evaluation
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateInspectionMutation.MetaVinNote
    ) {
        writer.name("evaluation")
        VinNoteAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.evaluation
        )
    }
}
