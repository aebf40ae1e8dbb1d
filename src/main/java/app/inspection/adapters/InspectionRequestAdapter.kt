package app.inspection.adapters

import app.graphql.adapters.GalvaLioAdapter
import app.inspection2.SubmitPiInspectionMutation

/**
 * Write-only: reading throws, so use this only to serialize the mutation's variables.
 */
object InspectionRequestAdapter : l8.b_2<SubmitPiInspectionMutation> {
  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): SubmitPiInspectionMutation {
    TODO("not implemented")
  }

  override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: SubmitPiInspectionMutation) {
    // The variables are written in a fixed order: inspectionId, data, then both flags.
    writer.V0("inspectionId")
    l8.d_2.b.b(writer, customScalarAdapters, value.inspectionId)

    writer.V0("data")
    // The data object goes through GalvaLioAdapter.
    l8.d_2.c(GalvaLioAdapter, false).b(writer, customScalarAdapters, value.data)

    writer.V0("withAuctionData")
    l8.d_2.f.b(writer, customScalarAdapters, value.withAuctionData)

    writer.V0("withDirectAuctionSoldData")
    l8.d_2.f.b(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
