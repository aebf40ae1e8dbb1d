package app.inspection.adapters

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.EvaAcceptPriceMutation
import app.vehicle.CarInspectionAdapter

/**
 * Adapter for EvaAcceptPrice that keeps __typename and the shared inspection fragment together.
 */
@Suppress("UNCHECKED_CAST")
object InspectionDataFragmentAdapter : ResponseAdapter<EvaAcceptPriceMutation.EvaAcceptPrice> {

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      EvaAcceptPriceMutation.EvaAcceptPrice {
    var typename: String? = null
    // Ends on the first key other than __typename.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Needed so CarInspectionAdapter reads the full object rather than the rest after __typename.
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.read(reader, customScalarAdapters)
    // Throws if the response left out __typename.
    return EvaAcceptPriceMutation.EvaAcceptPrice(
        __typename = typename!!,
        inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: EvaAcceptPriceMutation.EvaAcceptPrice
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
