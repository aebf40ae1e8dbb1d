package app.inspection.adapters

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.UpdateInspectionMutation
import app.vehicle.CarInspectionAdapter

/**
 * Adapter for SubmitMileage: __typename plus the shared inspection fragment.
 */
@Suppress("UNCHECKED_CAST")
object ListingTypenameFragmentAdapter : ResponseAdapter<UpdateInspectionMutation.SubmitMileage> {

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      UpdateInspectionMutation.SubmitMileage {
    var typename: String? = null
    // Picks up __typename and stops at any other key.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
    }
    // The rewind lets CarInspectionAdapter read the whole object again from the start.
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.read(reader, customScalarAdapters)
    // Throws if __typename was never read.
    return UpdateInspectionMutation.SubmitMileage(
        __typename = typename!!,
        inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateInspectionMutation.SubmitMileage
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
