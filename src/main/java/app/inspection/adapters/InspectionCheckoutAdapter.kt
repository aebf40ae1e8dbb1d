package app.inspection.adapters

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.SubmitToCustomAuctionTracksMutation
import app.output.BooleanWriter
import app.writers.NullableScalarWriter

/**
 * Serializes only the mutation's variables; decoding a mutation from JSON is not supported and
 * throws.
 */
object InspectionCheckoutAdapter : ResponseAdapter<SubmitToCustomAuctionTracksMutation> {
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): Nothing {
        throw UnsupportedOperationException()
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: SubmitToCustomAuctionTracksMutation,
    ) {
        serializeVariables(writer, customScalarAdapters, value)
    }

    @JvmStatic
    fun serializeVariables(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: SubmitToCustomAuctionTracksMutation,
    ) {
        // Field order is fixed: inspectionId, data, withAuctionData, withDirectAuctionSoldData.
        // Each writeThenName call also emits the next field's name, so its value must follow at
        // once.
        writer.name("inspectionId")
        val inspectionIdAdapter = Adapters.NullableStringAdapter
        // Writes the value, then the name of the next field.
        NullableScalarWriter.writeThenName(value.inspectionId, inspectionIdAdapter, writer, customScalarAdapters, "data")
        // The name "data" was already written by the previous call, so only the value is written
        // here.
        Adapters
            .obj(
                ExpectedPriceInputAdapter,
                false,
            ).toJson(writer, customScalarAdapters, value.data)
        writer.name("withAuctionData")
        val flagAdapter = Adapters.NullableBooleanAdapter
        // Writes the auction flag, then the name withDirectAuctionSoldData, whose value is written
        // on the next line.
        BooleanWriter.writeThenName(value.withAuctionData, flagAdapter, writer, customScalarAdapters, "withDirectAuctionSoldData")
        flagAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }
}
