/*
 * Converts UpdateInspectionMutation.EvaSubmitElectricCarDetails between JSON and Kotlin. The
 * object carries a __typename and the fields of inspectionDetailsFragment, which
 * CarInspectionAdapter reads and writes; fromJson reads the object twice, first for __typename
 * alone and again, after a rewind, for the fragment.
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
 * @see app.inspection2.UpdateInspectionMutation.EvaSubmitElectricCarDetails
 */
object TypenameFragmentAdapter7 : Adapter<UpdateInspectionMutation.EvaSubmitElectricCarDetails> {

    val responseNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateInspectionMutation.EvaSubmitElectricCarDetails {
        var typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // selectName returns 0 for __typename; the loop ends on any other result.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Going back to the object's start means the fragment adapter is not limited to the fields
        // left after __typename.
        reader.rewind()
        val fragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws if the object had no __typename field.
        return UpdateInspectionMutation.EvaSubmitElectricCarDetails(
            __typename = typename!!,
            inspectionDetailsFragment = fragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateInspectionMutation.EvaSubmitElectricCarDetails
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }

}
