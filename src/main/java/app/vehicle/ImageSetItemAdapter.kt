/*
 * Reads one image entry of VehicleImageSetFragment, an alias of HighlightFragment, in two passes
 * over the same JSON object. The first pass reads only __typename. After a rewind,
 * VehicleImageAdapter reads the whole object. Writing follows the same pattern: it emits
 * __typename and then hands the writer to VehicleImageAdapter.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle.HighlightFragment as VehicleImageSetFragment

public object ImageSetItemAdapter : Adapter<VehicleImageSetFragment.Image> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleImageSetFragment.Image {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding goes back to the start of the current object, so VehicleImageAdapter reads from
    // the beginning rather than from where the __typename loop stopped.
    reader.rewind()
    val vehicleImageFragment1 = VehicleImageAdapter.fromJson(reader, customScalarAdapters)
    return VehicleImageSetFragment.Image(
      __typename = __typename!!,
      vehicleImageFragment = vehicleImageFragment1
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleImageSetFragment.Image
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before this call, so whatever VehicleImageAdapter writes goes into the
    // same object as __typename.
    VehicleImageAdapter.toJson(writer, customScalarAdapters, value.vehicleImageFragment)
  }
}
