package app.inspection.adapters

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.UpdateInspectionMutation
import app.vehicle.CarInspectionAdapter

/**
 * Adapter for SubmitExtraWheels: __typename plus the shared inspection fragment.
 */
@Suppress("UNCHECKED_CAST")
object ListingSummaryFragmentAdapter : ResponseAdapter<UpdateInspectionMutation.SubmitExtraWheels> {

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      UpdateInspectionMutation.SubmitExtraWheels {
    var typename: String? = null
    // Any key other than __typename ends the loop.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewinds so the fragment parse starts from the first key of the object.
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.read(reader, customScalarAdapters)
    // !! throws when no __typename was present.
    return UpdateInspectionMutation.SubmitExtraWheels(
        __typename = typename!!,
        inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateInspectionMutation.SubmitExtraWheels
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
