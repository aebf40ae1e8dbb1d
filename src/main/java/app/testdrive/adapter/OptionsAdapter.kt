/*
 * Handles second-level option objects of type TestDriveQuestionsQuery.OptionLevel2. fromJson reads
 * __typename and an options list decoded by NestedOptionsAdapter, then rewinds so that
 * QuestionFieldsAdapter can parse the fragment fields from the same JSON object. toJson writes
 * __typename, options and the fragment in that order, inside the object opened by the caller's obj
 * wrapper.
 */
package app.testdrive.adapter

import app.inspection.testdrive.TestDriveQuestionsQuery
import app.question.QuestionFieldsAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OptionsAdapter : Adapter<TestDriveQuestionsQuery.OptionLevel2> {
    /**
     * selectName answers with the index of a matched name in this list.
     */
    val RESPONSE_NAMES = listOf("__typename", "options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TestDriveQuestionsQuery.OptionLevel2 {
        var __typename: String? = null
        var options: List<TestDriveQuestionsQuery.OptionLevel3>? = null
        readLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The elements are buffered with obj(true) because NestedOptionsAdapter rewinds
                // each one.
                1 -> options = NestedOptionsAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@readLoop
            }
        }

        // Fragment same level

        reader.rewind()
        // The rewind relies on the buffering that the caller applied to this object.
        val questionFields0 = QuestionFieldsAdapter.fromJson(reader, customScalarAdapters)

        // The result throws when __typename is absent, and options stays null if that key never
        // appeared.
        return TestDriveQuestionsQuery.OptionLevel2(
            __typename = __typename!!,
            options = options,
            questionFields = questionFields0,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TestDriveQuestionsQuery.OptionLevel2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("options")
        NestedOptionsAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.options)
        // The fragment fields follow options within the same JSON object.
        QuestionFieldsAdapter.toJson(writer, customScalarAdapters, value.questionFields)
    }
}
