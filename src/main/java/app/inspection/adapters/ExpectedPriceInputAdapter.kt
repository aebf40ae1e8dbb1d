package app.inspection.adapters

import scalarwriting.NullableScalarWriter
import app.inspection2.StopAuctionMutation
import booleanwriting.BooleanWriter
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2
import vehicle.CustomAuctionTracksInput

/**
 * Input-only adapter: reading always throws, and writing emits expectedPrice and minimumBid in
 * that order.
 */
object ExpectedPriceInputAdapter : b_2<CustomAuctionTracksInput> {
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): CustomAuctionTracksInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: CustomAuctionTracksInput
    ) {
        writer.V0("expectedPrice")
        // The helper writes the value for the name already written, then writes the next name,
        // "minimumBid"; so each value write must come after its own name.
        NullableScalarWriter.writeValueThenName(value.expectedPrice,
            d_2.b,
            writer,
            customScalarAdapters,
            "minimumBid")
        d_2.b.b(writer, customScalarAdapters, value.minimumBid)
    }

    /**
     * Writes inspectionId, withAuctionData, withDirectAuctionSoldData; each helper call closes one
     * field and opens the next.
     */
    @JvmStatic
    fun writeInputFields(
        writer: h_2,
        customScalarAdapters: j_2,
        value: StopAuctionMutation,
    ) {
        writer.V0("inspectionId")
        NullableScalarWriter.writeValueThenName(value.inspectionId,
            d_2.b,
            writer,
            customScalarAdapters,
            "withAuctionData")
        BooleanWriter.writeValueThenName(value.withAuctionData,
            d_2.f,
            writer,
            customScalarAdapters,
            "withDirectAuctionSoldData")
        // The last field has no name after it, so it is written straight with the boolean adapter.
        d_2.f.b(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }
}
