/*
 * Converts the re-run mutation's Rerun result to and from one JSON object that holds __typename
 * beside the car inspection fragment's fields. fromJson scans for __typename, rewinds, and lets
 * CarInspectionAdapter parse the same object. toJson writes __typename, then the fragment's
 * fields.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.EvaRerunAuto1DirectAuctionMutation
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see EvaRerunAuto1DirectAuctionMutation.Rerun
 */
object TypenameFragmentAdapterD : Adapter<EvaRerunAuto1DirectAuctionMutation.Rerun> {

    /**
     * selectName returns 0 for __typename, the only name this scan matches.
     */
    val responseNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EvaRerunAuto1DirectAuctionMutation.Rerun {
        var typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, CarInspectionAdapter would start where the scan stopped rather than
        // at the object's start.
        reader.rewind()
        val fragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
        // A response without __typename fails here, because of the !! below.
        return EvaRerunAuto1DirectAuctionMutation.Rerun(
            __typename = typename!!,
            inspectionDetailsFragment = fragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaRerunAuto1DirectAuctionMutation.Rerun
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }

}
