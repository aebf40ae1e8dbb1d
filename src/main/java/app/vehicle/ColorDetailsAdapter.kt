/*
 * Converts between JSON and a ColorDetail, which holds __typename plus a fragment that
 * EffectsFlagsAdapter parses from the same object. fromJson needs a reader that can rewind, which
 * ColorAdapter provides by reading each list element through obj(true).
 */
package app.vehicle

import com.apollographql.apollo3.api.StringAdapter
import app.vehicle.VehicleExteriorFragment.ColorDetail
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ColorDetailsAdapter : Adapter<ColorDetail> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ColorDetail {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object, so start over from its beginning.
    reader.rewind()
    val colorDetailsFragment = EffectsFlagsAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes the !! throw a NullPointerException.
    return ColorDetail(
      __typename = __typename!!,
      vehicleExteriorColorDetailsFragment = colorDetailsFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ColorDetail) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields follow __typename inside the object the caller opened; no nested
    // object is written for them.
    EffectsFlagsAdapter.toJson(writer, customScalarAdapters, value.vehicleExteriorColorDetailsFragment)
  }
}
