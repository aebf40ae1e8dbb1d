package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.VehicleImagePart2

/**
 * Converts VehicleImagePart2 to and from its raw string value, used for the part field of images.
 */
object PartEnumAdapter : Adapter<VehicleImagePart2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleImagePart2 {
    // Reads the raw enum string from the reader.
    val `value` = reader.nextString()!!
    // Uses safeValueOf to map the string to a VehicleImagePart2.
    return VehicleImagePart2.safeValueOf(value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VehicleImagePart2,
  ) {
    writer.value(value.rawValue)
  }
}
