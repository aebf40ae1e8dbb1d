/*
 * Converts between a JSON object with one optional "otherNote" string and
 * UpdateInspectionMutation.OtherNoteEvaluation. fromJson scans names until selectName returns -1,
 * skipping any others.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.inspection2.UpdateInspectionMutation
import com.apollographql.apollo3.api.NullableStringAdapter

object OtherNoteAdapter : Adapter<UpdateInspectionMutation.OtherNoteEvaluation> {
    private val RESPONSE_NAMES = listOf("otherNote")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateInspectionMutation.OtherNoteEvaluation {
        // A missing key and an explicit JSON null both end up as a null otherNote, so the two
        // cannot be told apart after reading.
        var otherNote: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> otherNote = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        return UpdateInspectionMutation.OtherNoteEvaluation(
            otherNote = otherNote
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateInspectionMutation.OtherNoteEvaluation,
    ) {
        writer.name("otherNote")
        // The key is written every time, as "otherNote": null when there is no note.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.otherNote)
    }
}
