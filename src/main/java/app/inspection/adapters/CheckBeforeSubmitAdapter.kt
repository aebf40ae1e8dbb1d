/*
 * Converts the response data of CheckBeforeSubmitToAuctionQuery between JSON and its Data class.
 * In both directions the single checkBeforeSubmitToAuction object is handed to VehicleDataAdapter,
 * which obj(true) wraps so it is read and written as one buffered JSON object.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.CheckBeforeSubmitToAuctionQuery

internal object CheckBeforeSubmitAdapter : Adapter<CheckBeforeSubmitToAuctionQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("checkBeforeSubmitToAuction")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CheckBeforeSubmitToAuctionQuery.Data {
    var _checkBeforeSubmitToAuction: CheckBeforeSubmitToAuctionQuery.CheckBeforeSubmitToAuctionResult? = null
    loop@ while (true) {
      // Only index 0 exists in RESPONSE_NAMES, so any other result from selectName ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _checkBeforeSubmitToAuction = VehicleDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The field is required: if its key never matched, the !! throws NullPointerException instead
    // of returning a Data.
    return CheckBeforeSubmitToAuctionQuery.Data(
      checkBeforeSubmitToAuction = _checkBeforeSubmitToAuction!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckBeforeSubmitToAuctionQuery.Data,
  ) {
    writer.name("checkBeforeSubmitToAuction")
    VehicleDataAdapter.obj(true).toJson(writer,
        customScalarAdapters, value.checkBeforeSubmitToAuction)
  }
}
