/*
 * Reads and writes VehicleEngineDetailsFragment, whose only field is the nullable isOriginal flag.
 * EngineListAdapter calls fromJson on the same object after reading __typename and rewinding. It
 * calls toJson right after writing __typename, so both fields share one JSON object.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object IsOriginalAdapter : Adapter<VehicleEngineDetailsFragment> {
  val RESPONSE_NAMES: List<String> = listOf(
    "isOriginal",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleEngineDetailsFragment {
    var __isOriginal: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __isOriginal = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing isOriginal key and an explicit null both produce isOriginal = null.
    return VehicleEngineDetailsFragment(
      isOriginal = __isOriginal
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleEngineDetailsFragment,
  ) {
    writer.name("isOriginal")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOriginal)
  }
}
