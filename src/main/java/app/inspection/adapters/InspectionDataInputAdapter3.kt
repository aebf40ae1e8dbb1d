/*
 * Writes the EvaAcceptPriceMutation variables, inspectionId as an Int and two Boolean flags, into
 * an object opened by the caller. Reading them back is not supported.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.EvaAcceptPriceMutation

@Suppress("UNCHECKED_CAST")
object InspectionDataInputAdapter3 : Adapter<EvaAcceptPriceMutation> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EvaAcceptPriceMutation {
    // Any call throws, since these values are variables that are written out and never parsed
    // here.
    throw Exception("Input can only be used for variables.")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EvaAcceptPriceMutation
  ) {
    // Keys come out in this fixed order.
    writer.name("inspectionId")
    IntAdapter.toJson(writer, customScalarAdapters, value.inspectionId)
    writer.name("withAuctionData")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withAuctionData)
    writer.name("withDirectAuctionSoldData")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
