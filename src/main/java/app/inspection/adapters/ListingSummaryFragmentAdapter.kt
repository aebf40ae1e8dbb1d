/*
 * Reads and writes the SubmitExtraWheels result of UpdateInspectionMutation, which carries a
 * __typename and an inspection details fragment handled by CarInspectionAdapter.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.UpdateInspectionMutation
import app.vehicle.CarInspectionAdapter

@Suppress("UNCHECKED_CAST")
object ListingSummaryFragmentAdapter : Adapter<UpdateInspectionMutation.SubmitExtraWheels> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateInspectionMutation.SubmitExtraWheels {
    var typename: String? = null
    // selectName returns 0 for __typename, the sole name in RESPONSE_NAMES; anything else ends the
    // loop.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // The rewind needs a buffered reader, as obj(true) provides, because CarInspectionAdapter
    // reparses the object from its first key.
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
    return UpdateInspectionMutation.SubmitExtraWheels(
        __typename = typename!!,
        inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateInspectionMutation.SubmitExtraWheels
  ) {
    // There is no begin or end object here; the fields land in the caller's open object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    CarInspectionAdapter.RESPONSE_NAMES
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
