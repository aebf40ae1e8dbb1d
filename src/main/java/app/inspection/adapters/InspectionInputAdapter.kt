/*
 * Writes the variables of an AcceptGalvaLioMutation, namely inspectionId, withAuctionData and
 * withDirectAuctionSoldData in that order, as named fields on a writer already inside an object.
 */
package app.inspection.adapters

import util.NullableScalarWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import app.inspection2.AcceptGalvaLioMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see app.inspection2.AcceptGalvaLioMutation
 */
object InspectionInputAdapter {

    @JvmStatic
    fun writeInspection(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AcceptGalvaLioMutation
    ) {
        writer.name("inspectionId")
        // Each NullableScalarWriter call is given the name of the field that comes after it; only
        // inspectionId gets its own writer.name call in this method.
        NullableScalarWriter.writeValueAndName(value.inspectionId, IntAdapter, writer, customScalarAdapters, "withAuctionData")
        NullableScalarWriter.writeValueAndName(value.withAuctionData, BooleanAdapter, writer, customScalarAdapters, "withDirectAuctionSoldData")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }

}
