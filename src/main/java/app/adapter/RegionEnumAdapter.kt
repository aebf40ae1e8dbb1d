/*
 * Converts VehicleImagePart2 to and from JSON strings by rawValue. Reading looks up the constant
 * whose rawValue equals the string, and UNKNOWN__ covers strings that match none. Writing emits
 * rawValue, so matched values survive a round trip.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.codes.VehicleImagePart2

object RegionEnumAdapter : Adapter<VehicleImagePart2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleImagePart2 {
    // reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // The lookup is a linear scan that returns the first constant in declaration order whose
    // rawValue is equal to the string.
    return VehicleImagePart2.values().find { it.rawValue == rawValue } ?:
        VehicleImagePart2.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleImagePart2
  ) {
    writer.value(value.rawValue)
  }
}
