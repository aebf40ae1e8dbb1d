/*
 * Converts the root data of the ecode submission mutation to and from JSON. Unlike the other root
 * adapters here, its single field msiSubmitEcode may be null. The nested object is handled by
 * VehicleInspectionFragmentAdapter behind a buffered object wrapper and a nullable wrapper.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.MsiSubmitEcodeMutation

object SubmitEcodeAdapter : Adapter<MsiSubmitEcodeMutation.Data> {
    /**
     * Index 0 of this list is msiSubmitEcode.
     */
    val RESPONSE_NAMES = listOf("msiSubmitEcode")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MsiSubmitEcodeMutation.Data {
        var _msiSubmitEcode: MsiSubmitEcodeMutation.MsiSubmitEcodeResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() passes a JSON null through as null; otherwise obj(true) buffers the
                // object before VehicleInspectionFragmentAdapter reads it.
                0 -> _msiSubmitEcode =
                    VehicleInspectionFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // There is no !! here, so a missing field and an explicit null both give a Data whose
        // msiSubmitEcode is null.
        return MsiSubmitEcodeMutation.Data(
            msiSubmitEcode = _msiSubmitEcode,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MsiSubmitEcodeMutation.Data,
    ) {
        writer.name("msiSubmitEcode")
        // A null value is written as JSON null under the field name.
        VehicleInspectionFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.msiSubmitEcode)
    }
}
