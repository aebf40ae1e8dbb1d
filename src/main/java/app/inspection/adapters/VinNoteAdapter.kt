package app.inspection.adapters

import app.inspection2.UpdateInspectionMutation

/**
 * Maps the single optional "vinNote" string.
 */
object VinNoteAdapter : ResponseAdapter<UpdateInspectionMutation.VinNoteEvaluation> {
    private val RESPONSE_NAMES = listOf("vinNote")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateInspectionMutation.VinNoteEvaluation {
        var vinNote: String? = null
        // The label makes break leave the while loop rather than the when; the first unknown name
        // stops reading.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> vinNote = nullableString.fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // A missing field and an explicit null both give a null vinNote.
        return UpdateInspectionMutation.VinNoteEvaluation(
            vinNote = vinNote
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateInspectionMutation.VinNoteEvaluation,
    ) {
        writer.name("vinNote")
        nullableString.toJson(writer, customScalarAdapters, value.vinNote)
    }
}
