/*
 * Converts the MsiSubmitEcodeResult of MsiSubmitEcodeMutation. It holds a __typename string plus
 * an inspection details fragment, which CarInspectionAdapter parses from the same object after a
 * rewind and writes back after __typename.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.MsiSubmitEcodeMutation
import app.vehicle.CarInspectionAdapter

@Suppress("UNCHECKED_CAST")
object VehicleInspectionFragmentAdapter : Adapter<MsiSubmitEcodeMutation.MsiSubmitEcodeResult> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MsiSubmitEcodeMutation.MsiSubmitEcodeResult {
    var typename: String? = null
    // The loop consumes __typename only while it is the next key; the !! below throws if it was
    // never read.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewinding lets CarInspectionAdapter parse the object from its first key; this needs a reader
    // that can rewind.
    reader.rewind()
    val inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader, customScalarAdapters)
    return MsiSubmitEcodeMutation.MsiSubmitEcodeResult(
        __typename = typename!!,
        inspectionDetailsFragment = inspectionDetailsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MsiSubmitEcodeMutation.MsiSubmitEcodeResult
  ) {
    // Fields go into the caller's open object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    CarInspectionAdapter.RESPONSE_NAMES
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )
}
