/*
 * Maps EvaSubmitToDirectAuctionMutation.Data, whose one field evaSubmitToDirectAuction is passed
 * to PiSubmitDataFragmentAdapter. Both directions go through obj(true), which opens and closes the
 * nested object and buffers it on read.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.EvaSubmitToDirectAuctionMutation

@Suppress("UNCHECKED_CAST")
object SubmitToDirectAuctionMutationAdapter : Adapter<EvaSubmitToDirectAuctionMutation.Data> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EvaSubmitToDirectAuctionMutation.Data {
    var evaSubmitToDirectAuction: EvaSubmitToDirectAuctionMutation.EvaSubmitToDirectAuctionResult? =
        null
    // Loops while the next key is evaSubmitToDirectAuction. A response lacking that key leaves the
    // variable null, and the !! below throws.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // Buffering is needed because PiSubmitDataFragmentAdapter rewinds the reader after reading
      // __typename.
      evaSubmitToDirectAuction =
          PiSubmitDataFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters) as
          EvaSubmitToDirectAuctionMutation.EvaSubmitToDirectAuctionResult

    }
    return EvaSubmitToDirectAuctionMutation.Data (
        evaSubmitToDirectAuction = evaSubmitToDirectAuction!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EvaSubmitToDirectAuctionMutation.Data
  ) {
    writer.name("evaSubmitToDirectAuction")
    PiSubmitDataFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.evaSubmitToDirectAuction)

  }

  val RESPONSE_NAMES: List<String> = listOf(
    "evaSubmitToDirectAuction"
  )

}
