package app.inspection.adapters

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.UpdatePiInspectionMutation
import app.vehicle.CarInspectionAdapter

/**
 * Adapter for PiSubmitVehicleCondition with __typename and the fragment parsed from one object.
 */
@Suppress("UNCHECKED_CAST")
object AuctionDataSummaryFragmentAdapter :
    ResponseAdapter<UpdatePiInspectionMutation.PiSubmitVehicleCondition> {

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      UpdatePiInspectionMutation.PiSubmitVehicleCondition {
    var typename: String? = null
    // Only __typename is picked up; other keys stop the loop.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Without this rewind the fragment reader would begin part way through the object.
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.read(reader, customScalarAdapters)
    // A missing __typename throws rather than yielding null.
    return UpdatePiInspectionMutation.PiSubmitVehicleCondition(
        __typename = typename!!,
        inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdatePiInspectionMutation.PiSubmitVehicleCondition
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
