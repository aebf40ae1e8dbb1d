/*
 * Maps the AcceptGalvaLio mutation result between JSON and AcceptGalvaLio, reading __typename and
 * then rereading the same object through CarInspectionAdapter for the inspection fragment. Neither
 * direction opens or closes the object, so callers must wrap this adapter, and reading needs a
 * reader that can rewind.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import app.inspection2.AcceptGalvaLioMutation.AcceptGalvaLio
import app.vehicle.CarInspectionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FragmentDataAdapter : Adapter<AcceptGalvaLio> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptGalvaLio {
    var typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    reader.rewind()
    return AcceptGalvaLio(
      typename = typename!!,
      inspectionDetailsFragment = CarInspectionAdapter.fromJson(reader,customScalarAdapters)
    )
  }

  /**
   * Writes __typename first, then the fragment's fields into the same open object, giving one flat
   * JSON object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AcceptGalvaLio) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CarInspectionAdapter.toJson(writer, customScalarAdapters, value.inspectionDetailsFragment)
  }
}
