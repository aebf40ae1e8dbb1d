/*
 * Converts UpdateInspectionMutation.MetaTestDrive, which wraps one optional testDrive object,
 * between JSON and Kotlin. The value is read and written by AnswersAdapter behind obj() and
 * nullable(). A JSON null becomes testDrive = null, and a null testDrive is written as JSON null.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.inspection2.UpdateInspectionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TestDriveFieldAdapter : Adapter<UpdateInspectionMutation.MetaTestDrive> {
    val RESPONSE_NAMES = listOf("testDrive")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateInspectionMutation.MetaTestDrive {
        // Left null both when "testDrive" is absent and when its value is JSON null; MetaTestDrive
        // accepts either.
        var testDrive: UpdateInspectionMutation.TestDrive? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    testDrive =
                        AnswersAdapter.obj().nullable().fromJson(reader,
                            customScalarAdapters) as UpdateInspectionMutation.TestDrive?

                else -> break
            }
        }
        return UpdateInspectionMutation.MetaTestDrive(
            testDrive = testDrive
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateInspectionMutation.MetaTestDrive
    ) {
        writer.name("testDrive")
        AnswersAdapter.obj().nullable().toJson(writer,
            customScalarAdapters,
            value.testDrive)
    }
}
