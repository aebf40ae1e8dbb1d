/*
 * Converts the deepest option object, TestDriveQuestionsQuery.OptionLevel5, to and from JSON. It
 * carries no options list, so the recursion through the option levels stops here. Only __typename
 * is read by name, then the buffered object is rewound for QuestionFieldsAdapter, and writing
 * emits __typename followed by the fragment fields.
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

object TypenameOnlyAdapter : Adapter<TestDriveQuestionsQuery.OptionLevel5> {
    /**
     * The single entry maps to index 0 in selectName.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TestDriveQuestionsQuery.OptionLevel5 {
        var __typename: String? = null
        readLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@readLoop
            }
        }

        // Fragment same level
        reader.rewind()
        // The rewind depends on DeepOptionsAdapter having wrapped this object with obj(true). It
        // lets the fragment read every field, including __typename.
        val questionFields0 = QuestionFieldsAdapter.fromJson(reader, customScalarAdapters)

        // This throws if the object had no __typename.
        return TestDriveQuestionsQuery.OptionLevel5(
            __typename = __typename!!,
            questionFields = questionFields0,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TestDriveQuestionsQuery.OptionLevel5) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment fields are written into the object that obj opened, right after __typename.
        QuestionFieldsAdapter.toJson(writer, customScalarAdapters, value.questionFields)
    }
}
