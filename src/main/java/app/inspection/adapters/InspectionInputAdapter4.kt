package app.inspection.adapters

import app.booleans.BooleanWriter
import app.inspection2.InspectionQuery
import app.scalars.NullableScalarWriter
import l8.d_2
import l8.j_2
import p8.h_2

/**
 * Writes the variables of InspectionQuery in the order inspectionId, withAuctionData,
 * withDirectAuctionSoldData.
 */
object InspectionInputAdapter4 {
  @JvmStatic
  fun writeInspectionInput(writer: h_2, customScalarAdapters: j_2, value: InspectionQuery) {
    writer.V0("inspectionId")
    val inspectionIdAdapter = d_2.b
    // Each helper is given the name of the next field so that the names stay in sequence.
    NullableScalarWriter.write(value.inspectionId, inspectionIdAdapter, writer, customScalarAdapters, "withAuctionData")
    val flagAdapter = d_2.f
    BooleanWriter.write(value.withAuctionData, flagAdapter, writer, customScalarAdapters, "withDirectAuctionSoldData")
    // The final flag is written directly, with no following name.
    flagAdapter.b(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
