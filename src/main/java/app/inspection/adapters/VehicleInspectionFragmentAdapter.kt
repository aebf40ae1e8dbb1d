package app.inspection.adapters

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import app.inspection2.MsiSubmitEcodeMutation
import app.vehicle.CarInspectionAdapter

/**
 * Reads a __typename field and then re-reads the same object as the fragment read by
 * CarInspectionAdapter.
 */
@Suppress("UNCHECKED_CAST")
object VehicleInspectionFragmentAdapter : ResponseAdapter<MsiSubmitEcodeMutation.MsiSubmitEcodeResult> {

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      MsiSubmitEcodeMutation.MsiSubmitEcodeResult {
    var typename: String? = null
    // Picks out __typename wherever it sits among the keys; other keys end the loop and are left
    // for the fragment reader.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
    }
    // The rewind is needed because the fragment fields were already passed while looking for
    // __typename; without it CarInspectionAdapter would start mid-object.
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.read(reader, customScalarAdapters)
    return MsiSubmitEcodeMutation.MsiSubmitEcodeResult(
        __typename = typename!!,
        inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: MsiSubmitEcodeMutation.MsiSubmitEcodeResult
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // This expression is evaluated but its value is not used.
    CarInspectionAdapter.RESPONSE_NAMES
    CarInspectionAdapter.write(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
