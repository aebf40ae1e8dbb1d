/*
 * Builds and writes UpdateInspectionMutation.MsiReplaceBrakeConditions, an object made of its
 * __typename and an inspection-details fragment that CarInspectionAdapter reads and writes.
 * fromJson first picks __typename out of the object, then rewinds to the object's start so
 * CarInspectionAdapter sees all of its fields. toJson emits __typename followed by the fragment's
 * fields and leaves the enclosing braces to the wrapper that calls it.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.UpdateInspectionMutation
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object InspectionTypenameAdapter2 :
    Adapter<UpdateInspectionMutation.MsiReplaceBrakeConditions> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateInspectionMutation.MsiReplaceBrakeConditions {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // This read only works if the reader supports rewind(), as the buffered reader made by
        // obj(true) does.
        val inspectionDetailsFragment =
            CarInspectionAdapter.fromJson(reader, customScalarAdapters)
        return UpdateInspectionMutation.MsiReplaceBrakeConditions(
            typename = typename!!,
            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateInspectionMutation.MsiReplaceBrakeConditions
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters,
            value.__typename)
        CarInspectionAdapter.toJson(writer, customScalarAdapters,
            value.inspectionDetailsFragment)
    }
}
