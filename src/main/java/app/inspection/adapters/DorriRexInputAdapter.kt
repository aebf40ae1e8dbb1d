package app.inspection.adapters

import app.booleans.BooleanWriter
import app.inspection2.RequestTransportMutation
import app.scalars.NullableScalarWriter
import l8.d_2
import l8.j_2
import p8.h_2

/**
 * Writes the variables of RequestTransportMutation in the order inspectionId, withAuctionData,
 * withDirectAuctionSoldData.
 */
object DorriRexInputAdapter {
  @JvmStatic
  fun writeInspectionInput(writer: h_2, customScalarAdapters: j_2, value: RequestTransportMutation) {
    writer.V0("inspectionId")
    val inspectionIdAdapter = d_2.b
    // Each helper gets the name of the field written after it. This order must not change.
    NullableScalarWriter.write(value.inspectionId, inspectionIdAdapter, writer, customScalarAdapters, "withAuctionData")
    val flagAdapter = d_2.f
    BooleanWriter.write(value.withAuctionData, flagAdapter, writer, customScalarAdapters, "withDirectAuctionSoldData")
    // The last flag is written directly because no field follows it.
    flagAdapter.b(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
