/*
 * Reads and writes the additional-information result of the inspection update. The result pairs a
 * __typename with an inspection-details fragment taken from the same JSON object. The typename is
 * read first, then the reader is rewound and CarInspectionAdapter parses the fragment. On output
 * both go into one object.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.UpdatePiInspectionMutation
import app.vehicle.CarInspectionAdapter

object OfferTypenameAdapter : Adapter<UpdatePiInspectionMutation.PiSubmitAdditionalInformation> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePiInspectionMutation.PiSubmitAdditionalInformation {
        var typename: String? = null
        // The first pass only looks for __typename and stops when selectName returns -1.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws if __typename was missing from the object.
        return UpdatePiInspectionMutation.PiSubmitAdditionalInformation(
            __typename = typename!!,
            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    /**
     * The enclosing object must already be open. The fragment's fields follow __typename inside
     * it, not in a nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePiInspectionMutation.PiSubmitAdditionalInformation) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CarInspectionAdapter.RESPONSE_NAMES
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
