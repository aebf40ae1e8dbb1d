package app.inspection.adapters

import app.inspection2.CreateSellerCounterOfferMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Write-only variables adapter; all four fields are always written, in this order.
 */
object PriceInputAdapter : b_2<CreateSellerCounterOfferMutation> {
  /**
   * Reading variables back is not supported.
   */
  override fun a(reader: g_2, customScalarAdapters: j_2): CreateSellerCounterOfferMutation {
    throw UnsupportedOperationException()
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: CreateSellerCounterOfferMutation) {
    writer.V0("inspectionId").also {
      d_2.b.b(writer, customScalarAdapters, value.inspectionId)
    }
    writer.V0("price").also {
      d_2.b.b(writer, customScalarAdapters, value.price)
    }
    writer.V0("withAuctionData").also {
      d_2.f.b(writer, customScalarAdapters, value.withAuctionData)
    }
    writer.V0("withDirectAuctionSoldData").also {
      d_2.f.b(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }
  }
}
