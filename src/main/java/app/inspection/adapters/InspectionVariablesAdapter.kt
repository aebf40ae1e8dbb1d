package app.inspection.adapters

import app.graphql.adapters.ReasonAdapter
import app.inspection2.RejectGalvaLioMutation

object InspectionVariablesAdapter {
  fun writeVariables(
    writer: p8.h_2,
    customScalarAdapters: l8.j_2,
    `value`: RejectGalvaLioMutation,
  ) {
    writer.V0("inspectionId")
    // The helper writes inspectionId and then the name "data", so the next line supplies the value
    // for that name.
    scalars.NullableScalarWriter.writeValueAndName(value.inspectionId, l8.d_2.b, writer, customScalarAdapters, "data")
    l8.d_2.c(ReasonAdapter, false).b(writer, customScalarAdapters, value.data)
    writer.V0("withAuctionData")
    // Writes withAuctionData, then the name withDirectAuctionSoldData, whose value the next line
    // writes.
    serialization.BooleanWriter.writeValueAndName(value.withAuctionData, l8.d_2.f, writer, customScalarAdapters, "withDirectAuctionSoldData")
    l8.d_2.f.b(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
