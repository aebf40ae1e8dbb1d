/*
 * Writes the variables of ReRunAuctionMutation in the same order that InspectionVariablesAdapter
 * uses for its own: inspectionId, data through OfferInputAdapter, withAuctionData and
 * withDirectAuctionSoldData.
 */
package app.inspection.adapters

import app.graphql.adapters.OfferInputAdapter
import app.inspection2.ReRunAuctionMutation

object ReportInputVariablesAdapter {
  fun writeVariables(
    writer: p8.h_2,
    customScalarAdapters: l8.j_2,
    `value`: ReRunAuctionMutation,
  ) {
    writer.V0("inspectionId")
    scalars.NullableScalarWriter.writeValueAndName(value.inspectionId, l8.d_2.b, writer,
        customScalarAdapters, "data")
    // The data object gets no name here; "data" is passed to the helper call just before it.
    l8.d_2.c(OfferInputAdapter, false).b(writer, customScalarAdapters, value.data)
    writer.V0("withAuctionData")
    serialization.BooleanWriter.writeValueAndName(value.withAuctionData, l8.d_2.f, writer,
        customScalarAdapters, "withDirectAuctionSoldData")
    l8.d_2.f.b(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
