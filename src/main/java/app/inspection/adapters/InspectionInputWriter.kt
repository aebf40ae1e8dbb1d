/*
 * Writes the input fields of a RejectBuyerCounterOfferMutation as JSON: inspectionId,
 * withAuctionData and withDirectAuctionSoldData, in that order. It uses the same chain of calls as
 * ExpectedPriceInputAdapter.writeInputFields.
 */
package app.inspection.adapters

import util.NullableScalarWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import app.inspection2.RejectBuyerCounterOfferMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object InspectionInputWriter {
    @JvmStatic
    fun writeInputFields(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RejectBuyerCounterOfferMutation,
    ) {
        writer.name("inspectionId")
        // Besides inspectionId's value, this call receives "withAuctionData", the next name, so
        // the following value needs no writer.name.
        NullableScalarWriter.writeValueAndName(value.inspectionId,
            IntAdapter,
            writer,
            customScalarAdapters,
            "withAuctionData")
        NullableScalarWriter.writeValueAndName(value.withAuctionData,
            BooleanAdapter,
            writer,
            customScalarAdapters,
            "withDirectAuctionSoldData")
        BooleanAdapter.toJson(writer,
            customScalarAdapters,
            value.withDirectAuctionSoldData)
    }
}
