/*
 * Reads and writes UpdateInspectionMutation.SubmitWheels: a __typename string next to the fields
 * of inspectionDetailsFragment, parsed and written by CarInspectionAdapter. On read, the loop
 * collects __typename, the reader is rewound to the object's start, and CarInspectionAdapter
 * parses the whole object; on write, __typename goes first and the fragment follows in the same
 * object.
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
 * @see app.inspection2.UpdateInspectionMutation.SubmitWheels
 */
object TypenameFragmentAdapter8 : Adapter<UpdateInspectionMutation.SubmitWheels> {

    val responseNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateInspectionMutation.SubmitWheels {
        var typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The rewind needs a reader that can replay the current object.
        reader.rewind()
        val fragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
        // The !! makes __typename required; without it this throws.
        return UpdateInspectionMutation.SubmitWheels(
            __typename = typename!!,
            inspectionDetailsFragment = fragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateInspectionMutation.SubmitWheels
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No field name precedes this call, so the fragment's output joins the object already
        // holding __typename.
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }

}
