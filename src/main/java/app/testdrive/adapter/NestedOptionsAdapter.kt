package app.testdrive.adapter

import app.inspection.testdrive.TestDriveQuestionsQuery
import app.question.QuestionFieldsAdapter
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object NestedOptionsAdapter : Adapter<TestDriveQuestionsQuery.OptionLevel3> {
    /**
     * Position in this list is the selectName result; reordering breaks the 0/1 branches.
     */
    val RESPONSE_NAMES = listOf("__typename", "options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TestDriveQuestionsQuery.OptionLevel3 {
        var __typename: String? = null
        var options: List<TestDriveQuestionsQuery.OptionLevel4>? = null
        readLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> options = Adapters.nullable(Adapters.list(Adapters.obj(DeepOptionsAdapter, true))).fromJson(reader, customScalarAdapters)
                else -> break@readLoop
            }
        }

        // Fragment same level

        reader.rewind()
        // Rewinds to the object start so the question fields fragment reads the same keys again;
        // relies on buffering from obj(..., true).
        val questionFields0 = QuestionFieldsAdapter.read(reader, customScalarAdapters)

        // A missing __typename throws via the non-null assertion; absent options leaves the list
        // null.
        return TestDriveQuestionsQuery.OptionLevel3(
            __typename = __typename!!,
            options = options,
            questionFields = questionFields0,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TestDriveQuestionsQuery.OptionLevel3) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("options")
        Adapters.nullable(Adapters.list(Adapters.obj(DeepOptionsAdapter, true))).toJson(writer, customScalarAdapters, value.options)
        // Fragment fields share the object with __typename and options, written last at the same
        // level.
        QuestionFieldsAdapter.toJson(writer, customScalarAdapters, value.questionFields)
    }
}
