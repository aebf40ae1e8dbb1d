/*
 * Writes the variables of EvaRerunDirectAuctionMutation as four keys in a fixed order:
 * inspectionId, data, withAuctionData and withDirectAuctionSoldData.
 */
package app.inspection.adapters

import app.graphql.adapters.PriceInputAdapter
import app.inspection2.EvaRerunDirectAuctionMutation

object InspectionWithStatusAdapter : l8.b_2<EvaRerunDirectAuctionMutation> {
  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): EvaRerunDirectAuctionMutation {
    TODO("notimplemented")
  }

  /**
   * Each key is named on the writer just before its value is written, so every name-and-value pair
   * must stay together in this sequence.
   */
  override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: EvaRerunDirectAuctionMutation) {
    writer.V0("inspectionId")
    l8.d_2.b.b(writer, customScalarAdapters, value.inspectionId)

    writer.V0("data")
    // The data value is written by way of PriceInputAdapter.
    l8.d_2.c(PriceInputAdapter, false).b(writer, customScalarAdapters, value.data)

    writer.V0("withAuctionData")
    l8.d_2.f.b(writer, customScalarAdapters, value.withAuctionData)

    writer.V0("withDirectAuctionSoldData")
    l8.d_2.f.b(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
