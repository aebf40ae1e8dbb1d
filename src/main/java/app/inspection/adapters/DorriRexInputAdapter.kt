/*
 * Writes the variables of RequestTransportMutation into a JSON object that the caller has already
 * opened. It writes inspectionId as an Int, then withAuctionData and withDirectAuctionSoldData as
 * Booleans, always in that order.
 */
package app.inspection.adapters

import util.NullableScalarWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import app.inspection2.RequestTransportMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object DorriRexInputAdapter {
  @JvmStatic
  fun writeInspectionInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestTransportMutation) {
    writer.name("inspectionId")
    val inspectionIdAdapter = IntAdapter
    // Besides the value and its adapter, the helper is given the name of the field that comes
    // next.
    NullableScalarWriter.writeValueAndName(value.inspectionId, inspectionIdAdapter, writer, customScalarAdapters, "withAuctionData")
    val flagAdapter = BooleanAdapter
    NullableScalarWriter.writeValueAndName(value.withAuctionData, flagAdapter, writer, customScalarAdapters, "withDirectAuctionSoldData")
    flagAdapter.toJson(writer, customScalarAdapters, value.withDirectAuctionSoldData)
  }
}
