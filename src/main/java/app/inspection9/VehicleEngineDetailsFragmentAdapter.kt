/*
 * Reads and writes the single nullable isOriginal field of VehicleEngineDetailsFragment within a
 * JSON object the caller has opened. EngineListAdapter calls it after rewinding the reader to the
 * start of that same object.
 */
package app.inspection9

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VehicleEngineDetailsFragmentAdapter : Adapter<VehicleEngineDetailsFragment> {
  val RESPONSE_NAMES: List<String> = listOf(
      "isOriginal"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleEngineDetailsFragment {
    var _isOriginal: Boolean? = null
    while(true) {
      // If isOriginal is absent or sent as null, the flag stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _isOriginal = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return VehicleEngineDetailsFragment(
      isOriginal = _isOriginal
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleEngineDetailsFragment
  ) {
    writer.name("isOriginal")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOriginal)
  }
}
