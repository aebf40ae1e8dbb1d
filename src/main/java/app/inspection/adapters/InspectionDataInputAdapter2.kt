package app.inspection.adapters

import app.inspection2.AcceptTopBidMutation
import fieldwriters.NullableScalarWriter
import l8.d_2
import l8.j_2
import p8.h_2
import valuewriters.BooleanWriter

/**
 * @see app.inspection2.AcceptTopBidMutation
 */
object InspectionDataInputAdapter2 {

    @JvmStatic
    fun writeInspectionData(
        writer: h_2,
        customScalarAdapters: j_2,
        value: AcceptTopBidMutation
    ) {
        writer.V0("inspectionId")
        // Writes inspectionId then the name "data", so the following call writes the data value.
        NullableScalarWriter.writeThenName(value.inspectionId, d_2.b, writer, customScalarAdapters, "data")
        // data goes through a non-nullable wrapper of InspectionIdInputAdapter.
        d_2.c(InspectionIdInputAdapter, false)
            .b(writer, customScalarAdapters, value.data)
        writer.V0("withAuctionData")
        BooleanWriter.writeThenName(value.withAuctionData, d_2.f, writer, customScalarAdapters, "withDirectAuctionSoldData")
        // Final field, written without a trailing name.
        d_2.f.b(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }

}
