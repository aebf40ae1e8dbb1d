/*
 * Writes the four variables of RejectGalvaLioMutation in a fixed order: inspectionId, the data
 * object through ReasonAdapter, withAuctionData and withDirectAuctionSoldData.
 */
package app.inspection.adapters

import util.NullableScalarWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapters.ReasonAdapter
import app.inspection2.RejectGalvaLioMutation

object InspectionVariablesAdapter {
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RejectGalvaLioMutation,
  ) {
    writer.name("inspectionId")
    // This call passes "data" as the name of the object written next, which therefore has no name
    // call of its own; util.NullableScalarWriter is the same object imported above.
    util.NullableScalarWriter.writeValueAndName(value.inspectionId, IntAdapter, writer, customScalarAdapters, "data")
    ReasonAdapter.obj().toJson(writer, customScalarAdapters, value.data)
    writer.name("withAuctionData")
    NullableScalarWriter.writeValueAndName(value.withAuctionData, BooleanAdapter, writer, customScalarAdapters, "withDirectAuctionSoldData")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
