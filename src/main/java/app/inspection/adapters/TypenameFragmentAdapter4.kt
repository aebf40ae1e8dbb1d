/*
 * Handles the evaAcceptTopBid object of AcceptTopBidMutation, which AcceptTopBidAdapter reads and
 * writes through obj(true). Because that wrapper buffers the object, fromJson can read __typename,
 * rewind, and let CarInspectionAdapter parse the same fields into inspectionDetailsFragment;
 * toJson writes __typename and then the fragment's output beside it.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.AcceptTopBidMutation
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see app.inspection2.AcceptTopBidMutation.EvaAcceptTopBid
 */
object TypenameFragmentAdapter4 : Adapter<AcceptTopBidMutation.EvaAcceptTopBid> {

    val responseNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AcceptTopBidMutation.EvaAcceptTopBid {
        var typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding starts CarInspectionAdapter at the object's first field rather than where the
        // __typename loop stopped.
        reader.rewind()
        val fragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename leaves typename null and the !! throws.
        return AcceptTopBidMutation.EvaAcceptTopBid(
            __typename = typename!!,
            inspectionDetailsFragment = fragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AcceptTopBidMutation.EvaAcceptTopBid
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
    }
}
