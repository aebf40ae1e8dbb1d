/*
 * Converts the SubmitToGalvaLioResult of SubmitToGalvaLioMutation. Its __typename is read into a
 * local, then the reader is rewound so CarInspectionAdapter parses the whole object as the
 * inspection details fragment.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.SubmitToGalvaLioMutation
import app.vehicle.CarInspectionAdapter

@Suppress("UNCHECKED_CAST")
object AuctionSubmitFragmentAdapter : Adapter<SubmitToGalvaLioMutation.SubmitToGalvaLioResult> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitToGalvaLioMutation.SubmitToGalvaLioResult {
    var typename: String? = null
    // The loop runs while the next key is __typename. A JSON object whose first key is something
    // else leaves typename null, and the !! below throws.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
    return SubmitToGalvaLioMutation.SubmitToGalvaLioResult(
        __typename = typename!!,
        inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubmitToGalvaLioMutation.SubmitToGalvaLioResult
  ) {
    // Writes into an object the caller already opened; CarInspectionAdapter adds its fields next
    // to __typename.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    CarInspectionAdapter.RESPONSE_NAMES
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
