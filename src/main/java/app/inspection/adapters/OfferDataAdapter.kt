/*
 * Maps the PiSubmitEcode mutation result between JSON and PiSubmitEcode. The loop takes
 * __typename, then CarInspectionAdapter reads the inspection fragment from the same object after a
 * rewind. The adapter handles only fields inside an object opened by its caller, and its reader
 * must support rewinding, as a buffered obj(true) reader does.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.PiSubmitEcodeMutation.PiSubmitEcode
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OfferDataAdapter : Adapter<PiSubmitEcode> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PiSubmitEcode {
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Without this rewind the fragment adapter would start after the fields the loop already
    // consumed.
    reader.rewind()
    return PiSubmitEcode(
      typename = typename!!,
      inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader,customScalarAdapters)
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PiSubmitEcode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }
}
