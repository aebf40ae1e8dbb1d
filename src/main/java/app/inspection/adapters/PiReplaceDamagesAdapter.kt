/*
 * Serializes UpdatePiInspectionMutation.PiReplaceDamages, an object made of __typename and an
 * inspection-details fragment, in both directions. fromJson reads __typename in a first pass,
 * rewinds the reader, and gives the whole object to CarInspectionAdapter for the fragment. toJson
 * mirrors this by writing __typename and then the fragment's fields through CarInspectionAdapter.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.UpdatePiInspectionMutation
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PiReplaceDamagesAdapter : Adapter<UpdatePiInspectionMutation.PiReplaceDamages> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdatePiInspectionMutation.PiReplaceDamages {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // selectName's result 0 matches "__typename", and any other result stops this
                // pass. The fragment read after rewind() covers the object's other fields.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        val inspectionDetailsFragment =
            CarInspectionAdapter.fromJson(reader, customScalarAdapters)
        return UpdatePiInspectionMutation.PiReplaceDamages(
            __typename = typename!!,
            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdatePiInspectionMutation.PiReplaceDamages
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer,
            customScalarAdapters,
            value.__typename)
        CarInspectionAdapter.toJson(writer, customScalarAdapters,
            value.inspectionDetailsFragment)
    }
}
