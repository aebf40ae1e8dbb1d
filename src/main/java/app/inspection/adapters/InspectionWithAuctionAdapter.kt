/*
 * Serializes the variables of EvaAcceptBidMutation into JSON as three keys in a fixed order:
 * inspectionId as an integer, then the booleans withAuctionData and withDirectAuctionSoldData.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.EvaAcceptBidMutation

object InspectionWithAuctionAdapter : Adapter<EvaAcceptBidMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvaAcceptBidMutation {
    TODO("not implemented")
  }

  /**
   * No data object is written, unlike for SubmitPiInspectionMutation; the caller supplies the
   * surrounding braces.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EvaAcceptBidMutation) {
    writer.name("inspectionId")
    IntAdapter.toJson(writer, customScalarAdapters, value.inspectionId)

    writer.name("withAuctionData")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withAuctionData)

    writer.name("withDirectAuctionSoldData")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
