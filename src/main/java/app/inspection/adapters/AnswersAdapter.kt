package app.inspection.adapters

import app.inspection2.UpdateInspectionMutation

/**
 * Maps the "answers" field onto TestDrive as an untyped list.
 */
object AnswersAdapter : ResponseAdapter<UpdateInspectionMutation.TestDrive> {
    private val RESPONSE_NAMES = listOf("answers")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateInspectionMutation.TestDrive {
        var answers: List<Any?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both the list and each item are loosely typed: the whole list may be null, and
                // any element can be any JSON value, null included.
                0 -> answers =
                    Adapters.nullable(Adapters.list(Adapters.any))
                        .fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // When the field is absent, answers stays null, just as it does for an explicit null.
        return UpdateInspectionMutation.TestDrive(
            answers = answers
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateInspectionMutation.TestDrive,
    ) {
        writer.name("answers")
        Adapters.nullable(Adapters.list(Adapters.any))
            .toJson(writer, customScalarAdapters, value.answers)
    }
}
