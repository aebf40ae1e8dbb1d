package app.inspection.adapters

import app.inspection2.EvaSubmitToAuctionMutation

/**
 * Root data for the mutation: it reads and writes the single "evaSubmitToAuction" field through
 * EvaSubmitToAuctionItemAdapter.
 */
object EvaSubmitToAuctionAdapter : l8.b_2<EvaSubmitToAuctionMutation.EvaSubmitToAuctionData> {
  val EVA_SUBMIT_TO_AUCTION_NAMES = listOf<String>(
    "evaSubmitToAuction"
      )

  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): EvaSubmitToAuctionMutation.EvaSubmitToAuctionData {
    var _evaSubmitToAuction: EvaSubmitToAuctionMutation.EvaSubmitToAuctionItem? = null

    while (true) {
      // Any result other than 0 ends the loop.
      when (reader.K0(EVA_SUBMIT_TO_AUCTION_NAMES)) {
        0 -> _evaSubmitToAuction = l8.d_2.c(EvaSubmitToAuctionItemAdapter, true).a(reader, customScalarAdapters)
        else -> break
      }
    }
      // Throws if the field was absent from the response.
      return EvaSubmitToAuctionMutation.EvaSubmitToAuctionData(evaSubmitToAuction = _evaSubmitToAuction!!)
    }

  override fun b(
    writer: p8.h_2,
    customScalarAdapters: l8.j_2,
    value: EvaSubmitToAuctionMutation.EvaSubmitToAuctionData
  ) {
    // The read and write paths must wrap the item adapter the same way.
    writer.V0("evaSubmitToAuction")
    l8.d_2.c(EvaSubmitToAuctionItemAdapter, true).b(writer, customScalarAdapters, value.evaSubmitToAuction)
  }
}
