package app.inspection.adapters

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.EvaSubmitToDirectAuctionMutation
import app.vehicle.CarInspectionAdapter

/**
 * Adapter for EvaSubmitToDirectAuctionResult; SubmitToDirectAuctionMutationAdapter wraps it for
 * the Data field.
 */
@Suppress("UNCHECKED_CAST")
object PiSubmitDataFragmentAdapter :
    ResponseAdapter<EvaSubmitToDirectAuctionMutation.EvaSubmitToDirectAuctionResult> {

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      EvaSubmitToDirectAuctionMutation.EvaSubmitToDirectAuctionResult {
    var typename: String? = null
    // Collects __typename and stops at the first other key.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewinding is what lets one JSON object be parsed twice, once for __typename and once as the
    // fragment.
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.read(reader, customScalarAdapters)
    // A missing __typename throws here instead of returning a partial result.
    return EvaSubmitToDirectAuctionMutation.EvaSubmitToDirectAuctionResult(
        __typename = typename!!,
        inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: EvaSubmitToDirectAuctionMutation.EvaSubmitToDirectAuctionResult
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
