package app.inspection.adapters

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.UpdatePiInspectionMutation
import app.vehicle.CarInspectionAdapter

/**
 * Handles PiSubmitTechnicalInspection: the object's own __typename plus the fragment parsed from
 * the same object.
 */
@Suppress("UNCHECKED_CAST")
object AuctionDataFragmentAdapter : ResponseAdapter<UpdatePiInspectionMutation.PiSubmitTechnicalInspection> {

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      UpdatePiInspectionMutation.PiSubmitTechnicalInspection {
    var typename: String? = null
    // Only the key at index 0 of RESPONSE_NAMES is consumed in this loop.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewind puts the reader back at the object start so the fragment parse can see all keys
    // again.
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.read(reader, customScalarAdapters)
    // __typename is required; a missing one throws on !!.
    return UpdatePiInspectionMutation.PiSubmitTechnicalInspection(
        __typename = typename!!,
        inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdatePiInspectionMutation.PiSubmitTechnicalInspection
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
