package app.inspection.adapters

import app.graphql.adapters.OfferedPriceAdapter
import app.inspection2.JaldeBexMutation
import vehicle.AcceptBidInput

/**
 * Used only for writing; reading this input type throws.
 */
object InspectionIdInputAdapter : l8.b_2<AcceptBidInput> {
  fun writeIdVariables(
    writer: p8.h_2,
    customScalarAdapters: l8.j_2,
    `value`: JaldeBexMutation,
  ) {
    writer.V0("inspectionId")
    // Writes inspectionId and opens "data", which is filled by the offered price below.
    scalars.NullableScalarWriter.writeValueAndName(value.inspectionId, l8.d_2.b, writer, customScalarAdapters, "data")
    l8.d_2.c(OfferedPriceAdapter, false).b(writer, customScalarAdapters, value.data)
    writer.V0("withAuctionData")
    serialization.BooleanWriter.writeValueAndName(value.withAuctionData, l8.d_2.f, writer, customScalarAdapters, "withDirectAuctionSoldData")
    l8.d_2.f.b(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }

  /**
   * Input types are never parsed from responses, so reading one always throws.
   */
  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): AcceptBidInput = throw androidx.appcompat.widget.l2_2.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun b(
    writer: p8.h_2,
    customScalarAdapters: l8.j_2,
    value: vehicle.AcceptBidInput,
  ) {
    // AcceptBidInput is written as a single key field.
    writer.V0("key")
    l8.d_2.a.b(writer, customScalarAdapters, value.key)
  }
}
