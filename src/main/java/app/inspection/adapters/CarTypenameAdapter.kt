/*
 * Reads and writes the object returned when an inspection is converted to a full one. The object
 * holds its __typename plus an inspection-details fragment that CarInspectionAdapter parses from
 * the same JSON object. Reading takes two passes: the first collects only __typename, and after a
 * rewind the second gives the whole object to the fragment adapter. Writing puts __typename and
 * the fragment's fields next to each other in one object.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.ConvertPiToEvaInspectionMutation
import app.vehicle.CarInspectionAdapter

object CarTypenameAdapter : Adapter<ConvertPiToEvaInspectionMutation.PiConvertInspectionToFullEva> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConvertPiToEvaInspectionMutation.PiConvertInspectionToFullEva {
        var typename: String? = null
        loop@ while (true) {
            // The loop ends when selectName returns -1. Only __typename is captured in this pass.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws when __typename was absent, so the server must send it.
        return ConvertPiToEvaInspectionMutation.PiConvertInspectionToFullEva(
            typename = typename!!,
            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    /**
     * No beginObject is called here. The caller must already have opened the object, because the
     * fragment writes its fields into that same object right after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConvertPiToEvaInspectionMutation.PiConvertInspectionToFullEva) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CarInspectionAdapter.RESPONSE_NAMES
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
