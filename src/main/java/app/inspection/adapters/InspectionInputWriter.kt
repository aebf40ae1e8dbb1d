package app.inspection.adapters

import app.inspection2.RejectBuyerCounterOfferMutation
import scalarwriting.NullableScalarWriter
import booleanwriting.BooleanWriter
import l8.d_2
import l8.j_2
import p8.h_2

/**
 * Writes the variables of RejectBuyerCounterOfferMutation in a fixed order; each helper writes a
 * value and then the name of the next field.
 */
object InspectionInputWriter {
    @JvmStatic
    fun writeInputFields(
        writer: h_2,
        customScalarAdapters: j_2,
        value: RejectBuyerCounterOfferMutation,
    ) {
        writer.V0("inspectionId")
        NullableScalarWriter.writeValueThenName(value.inspectionId,
            d_2.b,
            writer,
            customScalarAdapters,
            "withAuctionData")
        // Opens "withDirectAuctionSoldData", whose value comes from the final call below.
        BooleanWriter.writeValueThenName(value.withAuctionData,
            d_2.f,
            writer,
            customScalarAdapters,
            "withDirectAuctionSoldData")
        d_2.f.b(writer,
            customScalarAdapters,
            value.withDirectAuctionSoldData)
    }
}
