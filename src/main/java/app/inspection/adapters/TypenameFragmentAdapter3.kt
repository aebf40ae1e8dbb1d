/*
 * Maps UpdateInspectionMutation.EvaReplaceAccidents to and from JSON. On read, a first pass over
 * the object picks up only __typename, the reader is rewound to the object's start, and
 * CarInspectionAdapter builds inspectionDetailsFragment from the same fields; on write, __typename
 * comes first and CarInspectionAdapter's output follows in the same object.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.UpdateInspectionMutation
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see app.inspection2.UpdateInspectionMutation.EvaReplaceAccidents
 */
object TypenameFragmentAdapter3 : Adapter<UpdateInspectionMutation.EvaReplaceAccidents> {

    val responseNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateInspectionMutation.EvaReplaceAccidents {
        var typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // The loop keeps only __typename and stops at the first selectName result that is
                // not 0.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This step needs a reader that can go back to the object's start.
        reader.rewind()
        val fragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
        return UpdateInspectionMutation.EvaReplaceAccidents(
            __typename = typename!!,
            inspectionDetailsFragment = fragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateInspectionMutation.EvaReplaceAccidents
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }

}
