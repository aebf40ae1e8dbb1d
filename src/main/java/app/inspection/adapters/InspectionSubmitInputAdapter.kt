/*
 * Writes the EvaSubmitToDirectAuctionMutation variables: inspectionId, a nested data object, then
 * two Boolean flags. fromJson throws because these inputs are only written.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.EvaSubmitToDirectAuctionMutation
import app.graphql.adapters.BidOfferInputAdapter

@Suppress("UNCHECKED_CAST")
object InspectionSubmitInputAdapter : Adapter<EvaSubmitToDirectAuctionMutation> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EvaSubmitToDirectAuctionMutation {
    throw Exception("Input can only be used for variables.")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EvaSubmitToDirectAuctionMutation
  ) {
    // The surrounding variables object is opened and closed by the caller.
    writer.name("inspectionId")
    IntAdapter.toJson(writer, customScalarAdapters, value.inspectionId)
    writer.name("data")
    // obj() wraps BidOfferInputAdapter in begin and end object calls. As a result, data appears as
    // a nested JSON object rather than as fields spread into the variables object.
    BidOfferInputAdapter.obj().toJson(writer, customScalarAdapters,
        value.data)
    writer.name("withAuctionData")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withAuctionData)
    writer.name("withDirectAuctionSoldData")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
