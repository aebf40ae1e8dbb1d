/*
 * Converts the SubmitEquipment result of UpdateInspectionMutation. __typename is taken from the
 * leading key, then the reader goes back to the start of the object so CarInspectionAdapter can
 * build the inspection details fragment from all keys.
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
object ListingDetailFragmentAdapter : Adapter<UpdateInspectionMutation.SubmitEquipment> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateInspectionMutation.SubmitEquipment {
    var typename: String? = null
    // If __typename is not the first key reached, the loop exits at once and typename!! throws
    // NullPointerException.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
    return UpdateInspectionMutation.SubmitEquipment(
        __typename = typename!!,
        inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateInspectionMutation.SubmitEquipment
  ) {
    // The caller supplies the enclosing object; __typename and the fragment's fields are written
    // side by side inside it.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    CarInspectionAdapter.RESPONSE_NAMES
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
