package app.inspection.adapters

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.EvaAcceptPriceMutation

/**
 * Writes the EvaAcceptPriceMutation variables; fromJson always throws.
 */
@Suppress("UNCHECKED_CAST")
object InspectionDataInputAdapter3 : ResponseAdapter<EvaAcceptPriceMutation> {

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      EvaAcceptPriceMutation {
    // These values are only serialized as request variables.
    throw Exception("Input can only be used for variables.")
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: EvaAcceptPriceMutation
  ) {
    // All three fields are always written.
    writer.name("inspectionId")
    Adapters.scalarAdapter.toJson(writer, customScalarAdapters, value.inspectionId)
    writer.name("withAuctionData")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.withAuctionData)
    writer.name("withDirectAuctionSoldData")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
