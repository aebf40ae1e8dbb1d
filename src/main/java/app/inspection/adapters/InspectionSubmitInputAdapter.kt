package app.inspection.adapters

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.EvaSubmitToDirectAuctionMutation
import app.graphql.adapters.BidOfferInputAdapter

/**
 * Writes the EvaSubmitToDirectAuctionMutation variables; fromJson always throws.
 */
@Suppress("UNCHECKED_CAST")
object InspectionSubmitInputAdapter : ResponseAdapter<EvaSubmitToDirectAuctionMutation> {

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      EvaSubmitToDirectAuctionMutation {
    // Input types are write-only here.
    throw Exception("Input can only be used for variables.")
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: EvaSubmitToDirectAuctionMutation
  ) {
    writer.name("inspectionId")
    Adapters.scalarAdapter.toJson(writer, customScalarAdapters, value.inspectionId)
    // The false flag means data is written with the non-nullable wrapper, so it is always sent.
    writer.name("data")
    Adapters.adapterOf(BidOfferInputAdapter, false).toJson(writer, customScalarAdapters,
        value.data)
    writer.name("withAuctionData")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.withAuctionData)
    writer.name("withDirectAuctionSoldData")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
