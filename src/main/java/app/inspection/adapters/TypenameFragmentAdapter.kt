/*
 * Reads and writes the reject-offer result: a __typename plus an inspection-details fragment
 * parsed from the same JSON object. Reading makes one pass for __typename, rewinds, then lets
 * CarInspectionAdapter read the whole object. Writing places the typename and the fragment's
 * fields in the same open object.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.EvaRejectOfferMutation
import app.vehicle.CarInspectionAdapter

object TypenameFragmentAdapter : Adapter<EvaRejectOfferMutation.EvaRejectOffer> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvaRejectOfferMutation.EvaRejectOffer {
        var typename: String? = null
        loop@ while (true) {
            // The loop only captures __typename and stops when selectName returns -1.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)

        // The !! throws when __typename never appeared.
        return EvaRejectOfferMutation.EvaRejectOffer(
            __typename = typename!!,
            inspectionDetailsFragment = inspectionDetailsFragment
        )
    }

    /**
     * The caller owns the braces. The fragment's fields are written as siblings of __typename, not
     * as a nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EvaRejectOfferMutation.EvaRejectOffer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CarInspectionAdapter.RESPONSE_NAMES
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
