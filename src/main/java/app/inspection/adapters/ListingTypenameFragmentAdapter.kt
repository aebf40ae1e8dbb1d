/*
 * Handles the SubmitMileage result of UpdateInspectionMutation. fromJson captures __typename,
 * rewinds, and lets CarInspectionAdapter parse the whole object into the inspection details
 * fragment; toJson writes the same two parts back.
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
object ListingTypenameFragmentAdapter : Adapter<UpdateInspectionMutation.SubmitMileage> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateInspectionMutation.SubmitMileage {
    var typename: String? = null
    // A missing or late __typename leaves typename null, and the !! in the constructor call
    // throws.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewinding lets CarInspectionAdapter read the object from its first key, including
    // __typename.
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
    return UpdateInspectionMutation.SubmitMileage(
        __typename = typename!!,
        inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateInspectionMutation.SubmitMileage
  ) {
    // Writes into the object the caller opened.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    CarInspectionAdapter.RESPONSE_NAMES
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
