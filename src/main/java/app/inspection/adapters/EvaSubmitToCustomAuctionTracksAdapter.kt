package app.inspection.adapters

import app.inspection2.SubmitToCustomAuctionTracksMutation

/**
 * Root data for the mutation: it reads and writes the single "evaSubmitToCustomAuctionTracks"
 * field through CheckoutItemAdapter.
 */
object EvaSubmitToCustomAuctionTracksAdapter : l8.b_2<SubmitToCustomAuctionTracksMutation.Data> {
  val EVA_SUBMIT_TO_CUSTOM_AUCTION_NAMES = listOf<String>(
    "evaSubmitToCustomAuctionTracks"
      )

  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): SubmitToCustomAuctionTracksMutation.Data {
    var _evaSubmitToCustomAuctionTracks: SubmitToCustomAuctionTracksMutation.EvaSubmitToCustomAuctionTracks? = null

    while (true) {
      // Any result other than 0 ends the loop.
      when (reader.K0(EVA_SUBMIT_TO_CUSTOM_AUCTION_NAMES)) {
        0 -> _evaSubmitToCustomAuctionTracks = l8.d_2.c(CheckoutItemAdapter, true).a(reader, customScalarAdapters)
        else -> break
      }
    }
      // Throws if the field was absent from the response.
      return SubmitToCustomAuctionTracksMutation.Data(evaSubmitToCustomAuctionTracks = _evaSubmitToCustomAuctionTracks!!)
    }

  override fun b(
    writer: p8.h_2,
    customScalarAdapters: l8.j_2,
    value: SubmitToCustomAuctionTracksMutation.Data
  ) {
    // The read and write paths must wrap CheckoutItemAdapter the same way.
    writer.V0("evaSubmitToCustomAuctionTracks")
    l8.d_2.c(CheckoutItemAdapter, true).b(writer, customScalarAdapters, value.evaSubmitToCustomAuctionTracks)
  }
}
