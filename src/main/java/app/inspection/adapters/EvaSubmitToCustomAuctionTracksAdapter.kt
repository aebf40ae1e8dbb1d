/*
 * Converts SubmitToCustomAuctionTracksMutation.Data to and from JSON under a single required key,
 * evaSubmitToCustomAuctionTracks. CheckoutItemAdapter handles that key's object in both
 * directions, through a buffered obj(true) wrapper.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.SubmitToCustomAuctionTracksMutation

object EvaSubmitToCustomAuctionTracksAdapter : Adapter<SubmitToCustomAuctionTracksMutation.Data> {
  /**
   * Only index 0 is handled; any other result from selectName ends the read loop.
   */
  val EVA_SUBMIT_TO_CUSTOM_AUCTION_NAMES = listOf<String>(
    "evaSubmitToCustomAuctionTracks"
      )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitToCustomAuctionTracksMutation.Data {
    var _evaSubmitToCustomAuctionTracks: SubmitToCustomAuctionTracksMutation.EvaSubmitToCustomAuctionTracks? = null

    while (true) {
      when (reader.selectName(EVA_SUBMIT_TO_CUSTOM_AUCTION_NAMES)) {
        0 -> _evaSubmitToCustomAuctionTracks = CheckoutItemAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
      // If the key is missing, the variable stays null and the !! throws NullPointerException.
      return SubmitToCustomAuctionTracksMutation.Data(evaSubmitToCustomAuctionTracks = _evaSubmitToCustomAuctionTracks!!)
    }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubmitToCustomAuctionTracksMutation.Data
  ) {
    writer.name("evaSubmitToCustomAuctionTracks")
    // No beginObject call appears here, so whoever calls toJson opens and closes the enclosing
    // object around this key.
    CheckoutItemAdapter.obj(true).toJson(writer, customScalarAdapters, value.evaSubmitToCustomAuctionTracks)
  }
}
