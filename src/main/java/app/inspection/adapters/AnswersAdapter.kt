/*
 * Converts between a JSON object with one "answers" array and UpdateInspectionMutation.TestDrive.
 * fromJson loops over names until selectName returns -1 at the object's end, and toJson writes the
 * single field inside braces the caller has opened.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.inspection2.UpdateInspectionMutation

object AnswersAdapter : Adapter<UpdateInspectionMutation.TestDrive> {
    private val RESPONSE_NAMES = listOf("answers")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateInspectionMutation.TestDrive {
        // Stays null when the key is absent or holds JSON null, and TestDrive accepts that null.
        var answers: List<Any>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> answers =
                    AnyAdapter.list().nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        return UpdateInspectionMutation.TestDrive(
            answers = answers
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateInspectionMutation.TestDrive,
    ) {
        writer.name("answers")
        // The key is always written, giving "answers": null when the list is null.
        AnyAdapter.list().nullable()
            .toJson(writer, customScalarAdapters, value.answers)
    }
}
