/*
 * Converts the UpdateLicensePlateMutation response between JSON and
 * UpdateLicensePlateMutation.Data, whose single field submitLicensePlate is read and written by
 * SubmitLicensePlateResultAdapter.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.operations.UpdateLicensePlateMutation
object SubmitLicensePlateMutationAdapter : Adapter<UpdateLicensePlateMutation.Data> {
    val RESPONSE_NAMES = listOf("submitLicensePlate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLicensePlateMutation.Data {
        var submitLicensePlate: UpdateLicensePlateMutation.SubmitLicensePlate? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null come through as a null result, and obj(true) buffers
                // the object so that SubmitLicensePlateResultAdapter can rewind it.
                0 -> submitLicensePlate = SubmitLicensePlateResultAdapter.obj(true).nullable().fromJson(
                    reader, customScalarAdapters
                )
                else -> break
            }
        }
        // There is no assertion here: if submitLicensePlate is missing or null, Data is built with
        // null.
        return UpdateLicensePlateMutation.Data(
            submitLicensePlate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLicensePlateMutation.Data) {
        writer.name("submitLicensePlate")
        // A null value is written as JSON null under the submitLicensePlate name.
        SubmitLicensePlateResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.submitLicensePlate)
    }
}
