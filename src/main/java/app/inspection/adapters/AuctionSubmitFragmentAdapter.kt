package app.inspection.adapters

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.SubmitToGalvaLioMutation
import app.vehicle.CarInspectionAdapter

/**
 * Same shape as the other fragment adapters: __typename first, then the fragment read from the
 * same JSON object.
 */
@Suppress("UNCHECKED_CAST")
object AuctionSubmitFragmentAdapter : ResponseAdapter<SubmitToGalvaLioMutation.SubmitToGalvaLioResult> {

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      SubmitToGalvaLioMutation.SubmitToGalvaLioResult {
    var typename: String? = null
    // Only __typename is matched here; the loop stops at any other key.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewinds to the object start so CarInspectionAdapter sees every field, including those
    // skipped above.
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.read(reader, customScalarAdapters)
    // The !! throws when the response has no __typename.
    return SubmitToGalvaLioMutation.SubmitToGalvaLioResult(
        __typename = typename!!,
        inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: SubmitToGalvaLioMutation.SubmitToGalvaLioResult
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CarInspectionAdapter.RESPONSE_NAMES
    CarInspectionAdapter.write(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
