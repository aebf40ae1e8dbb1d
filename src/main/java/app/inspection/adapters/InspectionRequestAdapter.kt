/*
 * Serializes the variables of SubmitPiInspectionMutation into JSON. It writes inspectionId as an
 * integer, data as a nested object, and the two booleans withAuctionData and
 * withDirectAuctionSoldData, in that order.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapters.GalvaLioAdapter
import app.inspection2.SubmitPiInspectionMutation

object InspectionRequestAdapter : Adapter<SubmitPiInspectionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitPiInspectionMutation {
    TODO("not implemented")
  }

  /**
   * Only keys and values are written here; the surrounding braces come from the caller. None of
   * the four values goes through nullable(), so each must be non-null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitPiInspectionMutation) {
    writer.name("inspectionId")
    IntAdapter.toJson(writer, customScalarAdapters, value.inspectionId)

    writer.name("data")
    // The data object goes through GalvaLioAdapter.
    GalvaLioAdapter.obj().toJson(writer, customScalarAdapters, value.data)

    writer.name("withAuctionData")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withAuctionData)

    writer.name("withDirectAuctionSoldData")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
