/*
 * Maps VehicleImageArea2 constants to and from JSON strings through their rawValue. fromJson does
 * a linear lookup with an UNKNOWN__ fallback, and toJson writes rawValue directly, so any value
 * read from a known string can be written back unchanged.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.codes.VehicleImageArea2

object LevelEnumAdapter : Adapter<VehicleImageArea2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VehicleImageArea2 {
    // reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // The comparison is exact, so a string that differs only in letter case still falls through to
    // UNKNOWN__.
    return VehicleImageArea2.values().find { it.rawValue == rawValue } ?:
        VehicleImageArea2.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleImageArea2
  ) {
    writer.value(value.rawValue)
  }
}
