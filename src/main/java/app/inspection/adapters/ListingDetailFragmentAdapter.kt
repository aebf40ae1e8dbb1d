package app.inspection.adapters

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.UpdateInspectionMutation
import app.vehicle.CarInspectionAdapter

/**
 * Maps UpdateInspectionMutation.SubmitEquipment to and from JSON, with __typename beside the
 * shared fragment.
 */
@Suppress("UNCHECKED_CAST")
object ListingDetailFragmentAdapter : ResponseAdapter<UpdateInspectionMutation.SubmitEquipment> {

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      UpdateInspectionMutation.SubmitEquipment {
    var typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Without the rewind the fragment reader would miss the fields before and around __typename.
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.read(reader, customScalarAdapters)
    // Fails with a null-pointer error if __typename was not found.
    return UpdateInspectionMutation.SubmitEquipment(
        __typename = typename!!,
        inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateInspectionMutation.SubmitEquipment
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CarInspectionAdapter.RESPONSE_NAMES
    // Fragment fields go into the same object right after __typename.
    CarInspectionAdapter.write(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
