/*
 * Converts the response data, handing the one field's object to SummaryDataAdapter on both read
 * and write. fromJson loops until selectName returns no wanted name and then builds Data; toJson
 * writes the key and then the object.
 */
package app.inspection.adapters

import app.inspection2.AcceptSpecificBidMutation.Data
import app.inspection2.AcceptSpecificBidMutation.EvaAcceptSpecificBid
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the response data of AcceptSpecificBidMutation, holding the single required
 * field "evaAcceptSpecificBid".
 */
object EvaAcceptSpecificBidAdapter : Adapter<Data> {
  val RESPONSE_NAMES: List<String> = listOf("evaAcceptSpecificBid")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var evaAcceptSpecificBid: EvaAcceptSpecificBid? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object before SummaryDataAdapter reads it, so that reader
        // can be rewound within it.
        0 -> evaAcceptSpecificBid =
            SummaryDataAdapter.obj(
              true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // !! throws NullPointerException if "evaAcceptSpecificBid" never appeared in the response.
    return Data(evaAcceptSpecificBid = evaAcceptSpecificBid!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    writer.name("evaAcceptSpecificBid")
    // obj adds the braces around the nested object, so SummaryDataAdapter itself writes only its
    // names and values.
    SummaryDataAdapter.obj(
        true).toJson(writer, customScalarAdapters, value.evaAcceptSpecificBid)
  }
}
