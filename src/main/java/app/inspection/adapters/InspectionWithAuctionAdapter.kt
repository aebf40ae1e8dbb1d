package app.inspection.adapters

import app.inspection2.EvaAcceptBidMutation

/**
 * Write-only: reading throws. It writes inspectionId and the two flags, with no data field.
 */
object InspectionWithAuctionAdapter : l8.b_2<EvaAcceptBidMutation> {
  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): EvaAcceptBidMutation {
    TODO("not implemented")
  }

  override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: EvaAcceptBidMutation) {
    // Keep this field order in step with the other variable writers.
    writer.V0("inspectionId")
    l8.d_2.b.b(writer, customScalarAdapters, value.inspectionId)

    writer.V0("withAuctionData")
    l8.d_2.f.b(writer, customScalarAdapters, value.withAuctionData)

    writer.V0("withDirectAuctionSoldData")
    l8.d_2.f.b(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
