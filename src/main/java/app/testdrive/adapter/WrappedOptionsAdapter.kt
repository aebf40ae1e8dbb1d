package app.testdrive.adapter

import app.inspection.testdrive.TestDriveQuestionsQuery
import app.question.QuestionFieldsAdapter
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object WrappedOptionsAdapter : Adapter<TestDriveQuestionsQuery.TestDriveQuestion> {
    /**
     * Position in this list is the selectName result; reordering breaks the 0/1 branches.
     */
    val RESPONSE_NAMES = listOf("__typename", "options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TestDriveQuestionsQuery.TestDriveQuestion {
        var __typename: String? = null
        var options: List<TestDriveQuestionsQuery.OptionLevel1>? = null
        readLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> options = Adapters.nullable(Adapters.list(Adapters.obj(FragmentOptionsAdapter, true))).fromJson(reader, customScalarAdapters)
                else -> break@readLoop
            }
        }

        // Fragment same level
        reader.rewind()
        // Rewinds to reread this question object for the question fields fragment; the caller's
        // obj(..., true) buffers it so this is possible.
        val questionFields0 = QuestionFieldsAdapter.read(reader, customScalarAdapters)

        // A missing __typename throws via the non-null assertion; absent options leaves the list
        // null.
        return TestDriveQuestionsQuery.TestDriveQuestion(
            __typename = __typename!!,
            options = options,
            questionFields = questionFields0,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TestDriveQuestionsQuery.TestDriveQuestion) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("options")
        Adapters.nullable(Adapters.list(Adapters.obj(FragmentOptionsAdapter, true))).toJson(writer, customScalarAdapters, value.options)
        // Fragment fields are merged into this object after options, matching how fromJson reads
        // them from the same level.
        QuestionFieldsAdapter.toJson(writer, customScalarAdapters, value.questionFields)
    }
}
