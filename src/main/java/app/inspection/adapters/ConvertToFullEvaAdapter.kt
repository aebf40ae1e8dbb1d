/*
 * Maps the data of ConvertPiToEvaInspectionMutation to and from JSON, where the payload holds a
 * single required field named piConvertInspectionToFullEva. Both directions delegate that field's
 * value to CarTypenameAdapter wrapped in obj(true), which buffers the whole nested object before
 * reading it. This adapter only handles the field name and builds or unpacks
 * ConvertPiToEvaInspectionMutation.Data.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import app.inspection2.ConvertPiToEvaInspectionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ConvertToFullEvaAdapter : Adapter<ConvertPiToEvaInspectionMutation.Data> {
    val RESPONSE_NAMES = listOf("piConvertInspectionToFullEva")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ConvertPiToEvaInspectionMutation.Data {
        var piConvertInspectionToFullEva: ConvertPiToEvaInspectionMutation.PiConvertInspectionToFullEva? =
            null
        while (true) {
            // selectName returns 0 only for "piConvertInspectionToFullEva", and any other result
            // ends the loop. If the field never came, the `!!` in the return throws
            // NullPointerException.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    piConvertInspectionToFullEva =
                        CarTypenameAdapter.obj(true).fromJson(reader,
                            customScalarAdapters) as ConvertPiToEvaInspectionMutation.PiConvertInspectionToFullEva

                else -> break
            }
        }
        return ConvertPiToEvaInspectionMutation.Data(
            piConvertInspectionToFullEva = piConvertInspectionToFullEva!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConvertPiToEvaInspectionMutation.Data
    ) {
        writer.name("piConvertInspectionToFullEva")
        CarTypenameAdapter.obj(true).toJson(writer,
            customScalarAdapters,
            value.piConvertInspectionToFullEva)
    }
}
