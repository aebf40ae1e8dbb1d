/*
 * Maps the accept-specific-bid mutation result between JSON and EvaAcceptSpecificBid, taking
 * __typename itself and the inspection fragment from CarInspectionAdapter over the same object.
 * Reading scans once for __typename, rewinds, then lets the fragment adapter scan again. Writing
 * puts __typename first and the fragment's fields after it, all without object braces, which the
 * caller supplies.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.AcceptSpecificBidMutation.EvaAcceptSpecificBid
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SummaryDataAdapter : Adapter<EvaAcceptSpecificBid> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvaAcceptSpecificBid {
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A rewind needs a buffered reader; a missing __typename throws at the !! below.
    reader.rewind()
    return EvaAcceptSpecificBid(
      typename = typename!!,
      inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader,customScalarAdapters)
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EvaAcceptSpecificBid) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }
}
