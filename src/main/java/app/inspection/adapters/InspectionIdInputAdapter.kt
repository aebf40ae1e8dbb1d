/*
 * Holds two writers. writeIdVariables emits the variables of VolvoJaldeBexMutation, and toJson
 * emits an AcceptBidInput as its single key field; reading is refused because the type is only
 * used as input.
 */
package app.inspection.adapters

import util.NullableScalarWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapters.OfferedPriceAdapter
import app.inspection2.VolvoJaldeBexMutation
import vehicle.AcceptBidInput

object InspectionIdInputAdapter : Adapter<AcceptBidInput> {
  fun writeIdVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VolvoJaldeBexMutation,
  ) {
    writer.name("inspectionId")
    // No name call precedes the data object written on the next line, because this helper call
    // takes "data" as its last argument. The same pairing links withAuctionData to
    // withDirectAuctionSoldData.
    NullableScalarWriter.writeValueAndName(value.inspectionId, IntAdapter, writer, customScalarAdapters, "data")
    OfferedPriceAdapter.obj().toJson(writer, customScalarAdapters, value.data)
    writer.name("withAuctionData")
    NullableScalarWriter.writeValueAndName(value.withAuctionData, BooleanAdapter, writer, customScalarAdapters, "withDirectAuctionSoldData")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }

  /**
   * Any call throws IllegalStateException, so this adapter must never be placed where a response
   * is parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptBidInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: vehicle.AcceptBidInput,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
  }
}
