package app.inspection.adapters

import app.booleans.BooleanWriter
import app.inspection2.CheckBeforeSubmitToAuctionQuery
import app.scalars.NullableScalarWriter
import l8.d_2
import l8.j_2
import p8.h_2

/**
 * Writes the variables of CheckBeforeSubmitToAuctionQuery in a fixed order: inspectionId,
 * withAuctionData, withDirectAuctionSoldData.
 */
object InspectionIdInputAdapter2 {
  @JvmStatic
  fun writeInspectionInput(writer: h_2, customScalarAdapters: j_2, value: CheckBeforeSubmitToAuctionQuery) {
    writer.V0("inspectionId")
    val inspectionIdAdapter = d_2.b
    // Each helper receives the name of the field written after it, which keeps the three fields in
    // sequence.
    NullableScalarWriter.write(value.inspectionId, inspectionIdAdapter, writer, customScalarAdapters, "withAuctionData")
    val flagAdapter = d_2.f
    BooleanWriter.write(value.withAuctionData, flagAdapter, writer, customScalarAdapters, "withDirectAuctionSoldData")
    // The last flag has no successor, so it is written directly.
    flagAdapter.b(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
