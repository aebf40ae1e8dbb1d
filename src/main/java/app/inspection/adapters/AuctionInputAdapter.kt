package app.inspection.adapters

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.SubmitToGalvaLioMutation

/**
 * Writes the SubmitToGalvaLioMutation variables; fromJson always throws.
 */
@Suppress("UNCHECKED_CAST")
object AuctionInputAdapter : ResponseAdapter<SubmitToGalvaLioMutation> {

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      SubmitToGalvaLioMutation {
    // Variables are never read back from JSON.
    throw Exception("Input can only be used for variables.")
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: SubmitToGalvaLioMutation
  ) {
    // All three fields are always written, in this order.
    writer.name("inspectionId")
    Adapters.scalarAdapter.toJson(writer, customScalarAdapters, value.inspectionId)
    writer.name("withAuctionData")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.withAuctionData)
    writer.name("withDirectAuctionSoldData")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
