/*
 * Writes the variables of an AcceptTopBidMutation as named JSON fields on a writer that is already
 * inside an object; it reads nothing and keeps no state.
 */
package app.inspection.adapters

import util.NullableScalarWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import app.inspection2.AcceptTopBidMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * @see app.inspection2.AcceptTopBidMutation
 */
object InspectionDataInputAdapter2 {

    @JvmStatic
    fun writeInspectionData(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AcceptTopBidMutation
    ) {
        writer.name("inspectionId")
        // The name "data" passed here belongs to the next field; no writer.name("data") call
        // appears before the data value below.
        NullableScalarWriter.writeValueAndName(value.inspectionId, IntAdapter, writer, customScalarAdapters, "data")
        // obj() opens and closes the JSON object around InspectionIdInputAdapter's fields for
        // data.
        InspectionIdInputAdapter.obj()
            .toJson(writer, customScalarAdapters, value.data)
        writer.name("withAuctionData")
        NullableScalarWriter.writeValueAndName(value.withAuctionData, BooleanAdapter, writer, customScalarAdapters, "withDirectAuctionSoldData")
        // withDirectAuctionSoldData goes through the non-null BooleanAdapter, so a value is
        // written on every call.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }

}
