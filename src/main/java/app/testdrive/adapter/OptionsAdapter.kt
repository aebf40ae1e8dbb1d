package app.testdrive.adapter

import app.inspection.testdrive.TestDriveQuestionsQuery
import app.question.QuestionFieldsAdapter
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object OptionsAdapter : Adapter<TestDriveQuestionsQuery.OptionLevel2> {
    /**
     * Position in this list is the selectName result; reordering breaks the 0/1 branches.
     */
    val RESPONSE_NAMES = listOf("__typename", "options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TestDriveQuestionsQuery.OptionLevel2 {
        var __typename: String? = null
        var options: List<TestDriveQuestionsQuery.OptionLevel3>? = null
        readLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> options = Adapters.nullable(Adapters.list(Adapters.obj(NestedOptionsAdapter, true))).fromJson(reader, customScalarAdapters)
                else -> break@readLoop
            }
        }

        // Fragment same level

        reader.rewind()
        // Reads the same object a second time from its start to fill the question fields fragment;
        // needs the buffering from obj(..., true) upstream.
        val questionFields0 = QuestionFieldsAdapter.read(reader, customScalarAdapters)

        // A missing __typename throws here through the non-null assertion; options may stay null.
        return TestDriveQuestionsQuery.OptionLevel2(
            __typename = __typename!!,
            options = options,
            questionFields = questionFields0,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TestDriveQuestionsQuery.OptionLevel2) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("options")
        Adapters.nullable(Adapters.list(Adapters.obj(NestedOptionsAdapter, true))).toJson(writer, customScalarAdapters, value.options)
        // Fragment fields are written after options into the same object, not nested under a
        // separate name.
        QuestionFieldsAdapter.toJson(writer, customScalarAdapters, value.questionFields)
    }
}
