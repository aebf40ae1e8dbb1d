/*
 * Maps the PiSubmitTechnicalInspection result of UpdatePiInspectionMutation to and from JSON.
 * fromJson picks out __typename, rewinds, and lets CarInspectionAdapter parse the same object into
 * the details fragment. toJson writes __typename and then the fragment's fields into one object.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.UpdatePiInspectionMutation
import app.vehicle.CarInspectionAdapter

@Suppress("UNCHECKED_CAST")
object AuctionDataFragmentAdapter : Adapter<UpdatePiInspectionMutation.PiSubmitTechnicalInspection> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdatePiInspectionMutation.PiSubmitTechnicalInspection {
    var typename: String? = null
    // selectName gives 0 only while the next key is __typename. Any other key ends the loop, and
    // if __typename was not read by then, typename!! throws.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
    return UpdatePiInspectionMutation.PiSubmitTechnicalInspection(
        __typename = typename!!,
        inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdatePiInspectionMutation.PiSubmitTechnicalInspection
  ) {
    // The caller opens and closes the surrounding object; this only writes fields into it.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CarInspectionAdapter.RESPONSE_NAMES
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
