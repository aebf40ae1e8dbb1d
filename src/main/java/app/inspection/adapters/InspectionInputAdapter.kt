package app.inspection.adapters

import app.inspection2.AcceptGalvaLioMutation
import fieldwriters.NullableScalarWriter
import l8.d_2
import l8.j_2
import p8.h_2
import valuewriters.BooleanWriter

/**
 * @see app.inspection2.AcceptGalvaLioMutation
 */
object InspectionInputAdapter {

    @JvmStatic
    fun writeInspection(
        writer: h_2,
        customScalarAdapters: j_2,
        value: AcceptGalvaLioMutation
    ) {
        // Each helper writes a value and then the next field name, so the names land in order:
        // inspectionId, withAuctionData, withDirectAuctionSoldData.
        writer.V0("inspectionId")
        NullableScalarWriter.writeThenName(value.inspectionId, d_2.b, writer, customScalarAdapters, "withAuctionData")
        BooleanWriter.writeThenName(value.withAuctionData, d_2.f, writer, customScalarAdapters, "withDirectAuctionSoldData")
        // The last field has no follower, so it is written directly without a trailing name.
        d_2.f.b(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }

}
