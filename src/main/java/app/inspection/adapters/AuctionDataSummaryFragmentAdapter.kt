/*
 * Reads and writes the PiSubmitVehicleCondition result of UpdatePiInspectionMutation, which is a
 * __typename plus an inspection details fragment parsed by CarInspectionAdapter.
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
object AuctionDataSummaryFragmentAdapter :
    Adapter<UpdatePiInspectionMutation.PiSubmitVehicleCondition> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdatePiInspectionMutation.PiSubmitVehicleCondition {
    var typename: String? = null
    // Only the leading __typename key is consumed here; at any later key the loop exits and the
    // reader is rewound.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewinding to the start of the object lets CarInspectionAdapter see every key again. The
    // reader must support rewind, which the buffered reader from obj(true) does.
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
    return UpdatePiInspectionMutation.PiSubmitVehicleCondition(
        __typename = typename!!,
        inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdatePiInspectionMutation.PiSubmitVehicleCondition
  ) {
    // The fragment's fields follow __typename in the object the caller has opened, with no
    // nesting.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CarInspectionAdapter.RESPONSE_NAMES
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
