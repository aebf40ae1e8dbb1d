package app.inspection.adapters

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.EvaSubmitToDirectAuctionMutation

/**
 * Reads and writes the Data object of this mutation response, which holds one field,
 * evaSubmitToDirectAuction.
 */
@Suppress("UNCHECKED_CAST")
object SubmitToDirectAuctionMutationAdapter : ResponseAdapter<EvaSubmitToDirectAuctionMutation.Data> {

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      EvaSubmitToDirectAuctionMutation.Data {
    var evaSubmitToDirectAuction: EvaSubmitToDirectAuctionMutation.EvaSubmitToDirectAuctionResult? =
        null
    // A loop rather than one lookup so the field may appear anywhere among the object's keys; only
    // index 0 is handled, so the loop ends at the first name not in RESPONSE_NAMES.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      evaSubmitToDirectAuction =
          Adapters.adapterOf(PiSubmitDataFragmentAdapter,
          true).fromJson(reader, customScalarAdapters) as
          EvaSubmitToDirectAuctionMutation.EvaSubmitToDirectAuctionResult

    }
    // If the key never appeared, the !! throws, so a response without this field fails instead of
    // yielding a null.
    return EvaSubmitToDirectAuctionMutation.Data (
        evaSubmitToDirectAuction = evaSubmitToDirectAuction!!
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: EvaSubmitToDirectAuctionMutation.Data
  ) {
    writer.name("evaSubmitToDirectAuction")
    // Uses the same nullable wrapper as fromJson so a written value reads back the same way.
    Adapters.adapterOf(PiSubmitDataFragmentAdapter,
        true).toJson(writer, customScalarAdapters, value.evaSubmitToDirectAuction)

  }

  val RESPONSE_NAMES: List<String> = listOf(
    "evaSubmitToDirectAuction"
  )

}
