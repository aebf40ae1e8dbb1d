/*
 * Reads and writes the root data of the test-drive questions query, a single nullable
 * testDriveQuestions list. Each element goes to WrappedOptionsAdapter, which starts the fixed
 * chain of option levels down to TypenameOnlyAdapter.
 */
package app.testdrive.adapter

import app.inspection.testdrive.TestDriveQuestionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TestDriveQuestionsAdapter : Adapter<TestDriveQuestionsQuery.Data> {
    val RESPONSE_NAMES = listOf("testDriveQuestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TestDriveQuestionsQuery.Data {
        var testDriveQuestions: List<TestDriveQuestionsQuery.QuestionResponse>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each element is buffered with obj(true) because WrappedOptionsAdapter rewinds it
                // to read its fragment.
                0 -> testDriveQuestions = WrappedOptionsAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If the key never appears, testDriveQuestions stays null. No rewind is done here since
        // this level reads no fragment.
        return TestDriveQuestionsQuery.Data(testDriveQuestions)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TestDriveQuestionsQuery.Data) {
        writer.name("testDriveQuestions")
        // A null list is written as JSON null.
        WrappedOptionsAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.testDriveQuestions)
    }
}
