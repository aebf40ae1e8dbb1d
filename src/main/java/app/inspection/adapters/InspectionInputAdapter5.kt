package app.inspection.adapters

import app.inspection2.EvaRejectOfferMutation

/**
 * Serialises the reject-offer variables; write-only.
 */
object InspectionInputAdapter5 {
    fun writeInput(writer: p8.h_2, customScalarAdapters: l8.j_2, value: EvaRejectOfferMutation) {
        writer.V0("inspectionId")
        // inspectionId uses the b adapter rather than the a one used for required strings
        // elsewhere.
        l8.d_2.b.b(writer, customScalarAdapters, value.inspectionId)
        writer.V0("withAuctionData")
        l8.d_2.f.b(writer, customScalarAdapters, value.withAuctionData)
        writer.V0("withDirectAuctionSoldData")
        l8.d_2.f.b(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }
}
