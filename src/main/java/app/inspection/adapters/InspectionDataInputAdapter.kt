package app.inspection.adapters

import app.inspection2.VolvoAcceptSpecificBidMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Write-only variables adapter; a always throws, since variables are never parsed back.
 */
object InspectionDataInputAdapter : b_2<VolvoAcceptSpecificBidMutation> {
  override fun a(reader: g_2, customScalarAdapters: j_2): VolvoAcceptSpecificBidMutation {
    throw UnsupportedOperationException()
  }

  override fun b(writer: h_2, customScalarAdapters: j_2, value: VolvoAcceptSpecificBidMutation) {
    writer.V0("inspectionId").also {
      d_2.b.b(writer, customScalarAdapters, value.inspectionId)
    }
    // data is written as a nested object by InspectionIdInputAdapter and is never skipped when
    // absent.
    writer.V0("data").also {
      d_2.c(InspectionIdInputAdapter, false)
          .b(writer, customScalarAdapters, value.data)
    }
    writer.V0("withAuctionData").also {
      d_2.f.b(writer, customScalarAdapters, value.withAuctionData)
    }
    writer.V0("withDirectAuctionSoldData").also {
      d_2.f.b(writer, customScalarAdapters, value.withDirectAuctionSoldData)
    }
  }
}
