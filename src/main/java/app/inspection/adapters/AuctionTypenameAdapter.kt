/*
 * Converts the RequestTransport result of RequestTransportMutation between JSON and its Kotlin
 * class, which holds the object's __typename and a CarInspectionAdapter fragment read from the
 * same JSON object. fromJson reads the typename first, then rewinds and lets the fragment adapter
 * read the whole object. toJson writes both into one object that the caller must already have
 * opened.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.RequestTransportMutation
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AuctionTypenameAdapter : Adapter<RequestTransportMutation.RequestTransport> {
  @JvmField
  val fieldNames = listOf(
    "__typename"
  )

  /**
   * If the object has no __typename key, typename stays null and typename!! throws a
   * NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestTransportMutation.RequestTransport {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from its start
    reader.rewind()
    val inspectionDetails = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
    return RequestTransportMutation.RequestTransport(typename!!, inspectionDetails)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestTransportMutation.RequestTransport) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetails)
  }
}
