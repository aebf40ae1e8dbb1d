/*
 * Converts between a JSON object with one optional "vinNote" string and
 * UpdateInspectionMutation.VinNoteEvaluation. fromJson loops over names until selectName returns
 * -1 at the object's end.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.inspection2.UpdateInspectionMutation
import com.apollographql.apollo3.api.NullableStringAdapter

object VinNoteAdapter : Adapter<UpdateInspectionMutation.VinNoteEvaluation> {
    private val RESPONSE_NAMES = listOf("vinNote")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateInspectionMutation.VinNoteEvaluation {
        // Left null if "vinNote" is absent, and set to null by NullableStringAdapter if the value
        // is JSON null.
        var vinNote: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> vinNote = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        return UpdateInspectionMutation.VinNoteEvaluation(
            vinNote = vinNote
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateInspectionMutation.VinNoteEvaluation,
    ) {
        writer.name("vinNote")
        // Always emits the key, writing JSON null when vinNote is null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.vinNote)
    }
}
