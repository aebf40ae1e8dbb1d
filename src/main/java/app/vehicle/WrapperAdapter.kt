/*
 * Builds and writes VehicleFragment.Exterior by pairing the object's __typename with color data
 * from ColorAdapter. ColorAdapter reads and writes the same JSON object. The reader must support
 * rewind, because fromJson scans the object twice.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WrapperAdapter : Adapter<VehicleFragment.Exterior> {
  val typenameKeys: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleFragment.Exterior {
    var typename: String? = null
    while (true) {
      when (reader.selectName(typenameKeys)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Goes back to the start of the object so that ColorAdapter.readColor parses it from its first
    // key.
    reader.rewind()

    val fragment = ColorAdapter.readColor(reader, customScalarAdapters)
    // typename!! throws NullPointerException when the object has no __typename key.
    return VehicleFragment.Exterior(typename!!, fragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleFragment.Exterior
  ) {
    value as VehicleFragment.Exterior

    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Result unused; only reads the fragment's field list
    ColorAdapter.RESPONSE_NAMES
    ColorAdapter.writeColor(writer, customScalarAdapters, value.vehicleExteriorFragment)
  }
}
