/*
 * Writes the variables of the buyer-counter-offer acceptance mutation as JSON fields and never
 * parses them, since fromJson always throws. serializeVariables writes inspectionId,
 * withAuctionData and withDirectAuctionSoldData in that order. NullableScalarWriter writes each
 * value followed by the next field's name, so names and values interleave and reordering lines
 * would pair values with the wrong names.
 */
package app.inspection.adapters

import util.NullableScalarWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.EvaAcceptBuyerCounterOfferMutation
import com.apollographql.apollo3.api.IntAdapter

object InspectionAuctionAdapter : Adapter<EvaAcceptBuyerCounterOfferMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Nothing {
        // Variables are only sent, never read back, so reading always throws
        // UnsupportedOperationException.
        throw UnsupportedOperationException()
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaAcceptBuyerCounterOfferMutation,
    ) {
        // toJson and serializeVariables produce the same output; @JvmStatic lets Java code call
        // serializeVariables on the class directly.
        serializeVariables(writer, customScalarAdapters, value)
    }

    @JvmStatic
    fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaAcceptBuyerCounterOfferMutation,
    ) {
        // This name must come before the helper call, which writes only the value and the
        // following name.
        writer.name("inspectionId")
        val inspectionIdAdapter = IntAdapter
        // Writes the value, then the name of the next field.
        NullableScalarWriter.writeValueAndName(value.inspectionId, inspectionIdAdapter, writer, customScalarAdapters, "withAuctionData")
        val flagAdapter = NullableBooleanAdapter
        NullableScalarWriter.writeValueAndName(value.withAuctionData, flagAdapter, writer, customScalarAdapters, "withDirectAuctionSoldData")
        // No name call precedes this write because the helper above has already written
        // "withDirectAuctionSoldData".
        flagAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }
}
