/*
 * Converts the RequestTransportMutation response between JSON and Data. Its one required
 * requestTransport object is delegated to AuctionTypenameAdapter, imported here under the alias
 * RequestTransportFieldAdapter and wrapped by obj(true) as a buffered object.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.RequestTransportMutation
import app.inspection.adapters.AuctionTypenameAdapter as RequestTransportFieldAdapter

internal object RequestTransportAdapter : Adapter<RequestTransportMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("requestTransport")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): RequestTransportMutation.Data {
    var _requestTransport: RequestTransportMutation.RequestTransport? = null
    loop@ while (true) {
      // Only index 0 is listed, so any other selectName result leaves the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _requestTransport = RequestTransportFieldAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // requestTransport is required: if the key never matched, the !! throws NullPointerException
    // instead of returning Data.
    return RequestTransportMutation.Data(
      requestTransport = _requestTransport!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RequestTransportMutation.Data,
  ) {
    writer.name("requestTransport")
    RequestTransportFieldAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.requestTransport)
  }
}
