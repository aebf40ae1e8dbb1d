package app.inspection.adapters

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.graphql.adapters.BidInputAdapter
import app.inspection2.EvaSubmitToAuctionMutation
import app.output.BooleanWriter
import app.writers.NullableScalarWriter

/**
 * Writes the submit-to-auction variables; fromJson is not supported and always throws.
 */
object InspectionWithDataAdapter : ResponseAdapter<EvaSubmitToAuctionMutation> {
    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): Nothing {
        throw UnsupportedOperationException()
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaSubmitToAuctionMutation,
    ) {
        serializeVariables(writer, customScalarAdapters, value)
    }

    @JvmStatic
    fun serializeVariables(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: EvaSubmitToAuctionMutation,
    ) {
        // The order is fixed because writeThenName writes a value followed by the next field's
        // name; "data" is named by the call below, not written separately.
        writer.name("inspectionId")
        val inspectionIdAdapter = Adapters.NullableStringAdapter
        // Writes the value, then the name of the next field.
        NullableScalarWriter.writeThenName(value.inspectionId, inspectionIdAdapter, writer, customScalarAdapters, "data")
        // The name is already in the output, so only the object value follows, serialized by
        // BidInputAdapter.
        Adapters
            .obj(
                BidInputAdapter,
                false,
            ).toJson(writer, customScalarAdapters, value.data)
        writer.name("withAuctionData")
        val flagAdapter = Adapters.NullableBooleanAdapter
        // Writes the flag and then names withDirectAuctionSoldData, whose value is written on the
        // line after.
        BooleanWriter.writeThenName(value.withAuctionData, flagAdapter, writer, customScalarAdapters, "withDirectAuctionSoldData")
        flagAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }
}
