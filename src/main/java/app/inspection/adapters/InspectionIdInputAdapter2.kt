/*
 * Writes the variables of CheckBeforeSubmitToAuctionQuery as fields of an already open JSON
 * object. The order is fixed: inspectionId (Int), then withAuctionData, then
 * withDirectAuctionSoldData (both Boolean).
 */
package app.inspection.adapters

import util.NullableScalarWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import app.inspection2.CheckBeforeSubmitToAuctionQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object InspectionIdInputAdapter2 {
  @JvmStatic
  fun writeInspectionInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckBeforeSubmitToAuctionQuery) {
    writer.name("inspectionId")
    val inspectionIdAdapter = IntAdapter
    // The helper gets the value, its adapter and the name of the field that follows, here
    // withAuctionData.
    NullableScalarWriter.writeValueAndName(value.inspectionId, inspectionIdAdapter, writer, customScalarAdapters, "withAuctionData")
    val flagAdapter = BooleanAdapter
    NullableScalarWriter.writeValueAndName(value.withAuctionData, flagAdapter, writer, customScalarAdapters, "withDirectAuctionSoldData")
    flagAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
