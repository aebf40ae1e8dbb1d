/*
 * Serializes the SubmitToGalvaLioMutation variables as three JSON fields in a fixed order: an Int
 * inspectionId and two Booleans.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.SubmitToGalvaLioMutation

/**
 * Writes the SubmitToGalvaLioMutation variables; fromJson always throws.
 */
@Suppress("UNCHECKED_CAST")
object AuctionInputAdapter : Adapter<SubmitToGalvaLioMutation> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitToGalvaLioMutation {
    // There is no reading path for variables, so any call fails with this message.
    throw Exception("Input can only be used for variables.")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubmitToGalvaLioMutation
  ) {
    // No object is begun here; the caller must have opened the variables object before toJson
    // runs.
    writer.name("inspectionId")
    IntAdapter.toJson(writer, customScalarAdapters, value.inspectionId)
    writer.name("withAuctionData")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withAuctionData)
    writer.name("withDirectAuctionSoldData")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
