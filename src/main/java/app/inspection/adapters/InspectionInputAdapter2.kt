/*
 * Writes the four input variables of EvaDecreaseExpectedPriceMutation as name/value pairs in a
 * fixed order. It only writes and opens no object itself, so the caller must already have begun
 * the enclosing JSON object and must end it afterwards.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.inspection2.EvaDecreaseExpectedPriceMutation

object InspectionInputAdapter2 {

    fun writeInspectionInput(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaDecreaseExpectedPriceMutation,
    ) {
        // Write inspectionId
        writer.name("inspectionId")
        // AnyAdapter writes the value according to its runtime type, so inspectionId and
        // expectedPrice need no dedicated scalar adapter.
        AnyAdapter.toJson(writer, customScalarAdapters, value.inspectionId)

        // Write expectedPrice
        writer.name("expectedPrice")
        AnyAdapter.toJson(writer, customScalarAdapters, value.expectedPrice)

        // Write withAuctionData: Boolean
        writer.name("withAuctionData")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.withAuctionData)

        // Write withDirectAuctionSoldData: Boolean
        writer.name("withDirectAuctionSoldData")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }
}
