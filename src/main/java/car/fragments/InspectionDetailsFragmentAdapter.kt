/*
 * Converts an object with a required hash string and inspectionId integer to and from
 * InspectionDetailsFragment, matching keys by their position in RESPONSE_NAMES.
 */
package car.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InspectionDetailsFragmentAdapter : Adapter<InspectionDetailsFragment> {
  val RESPONSE_NAMES = listOf("hash", "inspectionId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InspectionDetailsFragment {
    var hash: String? = null
    var inspectionId: Int? = null

    while (true) {
      // Returns 0 for hash and 1 for inspectionId whatever their order in the JSON; the loop ends
      // on any other index, and a repeated key keeps its last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hash = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> inspectionId = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing hash or inspectionId throws at the !! operators.
    return InspectionDetailsFragment(
      hash = hash!!,
      inspectionId = inspectionId!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InspectionDetailsFragment
  ) {
    writer.name("hash")
    StringAdapter.toJson(writer, customScalarAdapters, value.hash)
    writer.name("inspectionId")
    IntAdapter.toJson(writer, customScalarAdapters, value.inspectionId)
  }
}
