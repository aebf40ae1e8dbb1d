package app.testdrive.adapter

import app.inspection.testdrive.TestDriveQuestionsQuery
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object TestDriveQuestionsAdapter : Adapter<TestDriveQuestionsQuery.Data> {
    /**
     * Index in this list is what selectName returns, so order must match the when branches below.
     */
    val RESPONSE_NAMES = listOf("testDriveQuestions")

    /**
     * Stops at the first name not in RESPONSE_NAMES; unknown keys end the read loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TestDriveQuestionsQuery.Data {
        var testDriveQuestions: List<TestDriveQuestionsQuery.TestDriveQuestion>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Null list is allowed as a whole, but each element passes through obj(..., true),
                // which buffers the element so its adapter can rewind.
                0 -> testDriveQuestions = Adapters.nullable(Adapters.list(Adapters.obj(WrappedOptionsAdapter, true))).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A response with no testDriveQuestions key yields Data with a null list rather than
        // failing.
        return TestDriveQuestionsQuery.Data(testDriveQuestions)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TestDriveQuestionsQuery.Data) {
        writer.name("testDriveQuestions")
        Adapters.nullable(Adapters.list(Adapters.obj(WrappedOptionsAdapter, true))).toJson(writer, customScalarAdapters, value.testDriveQuestions)
    }
}
