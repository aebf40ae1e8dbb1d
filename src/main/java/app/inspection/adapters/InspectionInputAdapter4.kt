/*
 * Emits the InspectionQuery variables into a JSON object the caller has opened. It writes
 * inspectionId as an Int, then the two Boolean flags withAuctionData and
 * withDirectAuctionSoldData, in that order.
 */
package app.inspection.adapters

import util.NullableScalarWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import app.inspection2.InspectionQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object InspectionInputAdapter4 {
  @JvmStatic
  fun writeInspectionInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspectionQuery) {
    writer.name("inspectionId")
    val inspectionIdAdapter = IntAdapter
    // The trailing argument passes the name of the next field, withAuctionData, to the helper
    // along with the value.
    NullableScalarWriter.writeValueAndName(value.inspectionId, inspectionIdAdapter, writer, customScalarAdapters, "withAuctionData")
    val flagAdapter = BooleanAdapter
    NullableScalarWriter.writeValueAndName(value.withAuctionData, flagAdapter, writer, customScalarAdapters, "withDirectAuctionSoldData")
    flagAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
