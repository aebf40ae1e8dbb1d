/*
 * Converts a fourth-level option object of the test-drive questions response between JSON and
 * TestDriveQuestionsQuery.OptionLevel4. fromJson first reads __typename and the nested options
 * list, whose elements TypenameOnlyAdapter decodes. It then rewinds and lets QuestionFieldsAdapter
 * read the fragment fields from the same object, and toJson writes the parts in the same order.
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

object DeepOptionsAdapter : Adapter<TestDriveQuestionsQuery.OptionLevel4> {
    /**
     * The order matters because selectName returns the position of the matched name, so 0 means
     * __typename and 1 means options.
     */
    val RESPONSE_NAMES = listOf("__typename", "options")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TestDriveQuestionsQuery.OptionLevel4 {
        var __typename: String? = null
        var options: List<TestDriveQuestionsQuery.OptionLevel5>? = null
        readLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each element so that TypenameOnlyAdapter can rewind it, and
                // nullable() lets a JSON null list stay null.
                1 -> options = TypenameOnlyAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@readLoop
            }
        }

        // Fragment same level
        reader.rewind()
        // The rewind works only because the caller wrapped this object with obj(true). The
        // fragment adapter then sees every field again, including the two already read.
        val questionFields0 = QuestionFieldsAdapter.fromJson(reader, customScalarAdapters)

        // If no __typename was read, __typename!! throws, while options may stay null.
        return TestDriveQuestionsQuery.OptionLevel4(
            __typename = __typename!!,
            options = options,
            questionFields = questionFields0,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TestDriveQuestionsQuery.OptionLevel4) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("options")
        TypenameOnlyAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.options)
        // No beginObject is written here, because the obj wrapper opens and closes the object and
        // the fragment fields land inside it after options.
        QuestionFieldsAdapter.toJson(writer, customScalarAdapters, value.questionFields)
    }
}
