package app.inspection.adapters

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.EvaAcceptBuyerCounterOfferMutation
import app.output.BooleanWriter
import app.writers.NullableScalarWriter

/**
 * Serializes only the mutation variables; fromJson always throws because reading variables back is
 * not supported.
 */
object InspectionAuctionAdapter : ResponseAdapter<EvaAcceptBuyerCounterOfferMutation> {
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): Nothing {
        throw UnsupportedOperationException()
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaAcceptBuyerCounterOfferMutation,
    ) {
        serializeVariables(writer, customScalarAdapters, value)
    }

    @JvmStatic
    fun serializeVariables(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaAcceptBuyerCounterOfferMutation,
    ) {
        // The sequence must stay in step: each writeThenName writes a value and then the next
        // name, so withAuctionData's name is emitted by the previous call, not written directly.
        writer.name("inspectionId")
        val inspectionIdAdapter = Adapters.NullableStringAdapter
        // Writes the value, then the name of the next field.
        NullableScalarWriter.writeThenName(value.inspectionId, inspectionIdAdapter, writer, customScalarAdapters, "withAuctionData")
        val flagAdapter = Adapters.NullableBooleanAdapter
        // After the flag value, this emits the final field name; the last line supplies its value.
        BooleanWriter.writeThenName(value.withAuctionData, flagAdapter, writer, customScalarAdapters, "withDirectAuctionSoldData")
        flagAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }
}
