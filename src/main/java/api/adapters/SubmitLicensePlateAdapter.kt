/*
 * Handles the data of the submitLicensePlate mutation: one nullable object field delegated to
 * WalkinInspectionAdapter. Reading and writing both use the same obj(true).nullable() chain, so
 * the inner adapter always sees a buffered object and null is handled before it is called.
 */
package api.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.operations.SubmitLicensePlateMutation
object SubmitLicensePlateAdapter : Adapter<SubmitLicensePlateMutation.Data> {

    val RESPONSE_NAMES = listOf("submitLicensePlate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitLicensePlateMutation.Data {
        var submitLicensePlate: SubmitLicensePlateMutation.SubmitLicensePlate? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the object, and nullable() turns a JSON null into a null
                // result without invoking WalkinInspectionAdapter.
                0 -> submitLicensePlate = WalkinInspectionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // A missing submitLicensePlate key leaves the field at its initial null instead of
        // throwing.
        return SubmitLicensePlateMutation.Data(
            submitLicensePlate = submitLicensePlate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitLicensePlateMutation.Data) {
        writer.name("submitLicensePlate")
        WalkinInspectionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.submitLicensePlate)
    }
}
