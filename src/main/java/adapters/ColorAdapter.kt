/*
 * Converts VehicleImagePart2 between the enum and its rawValue string, resolving incoming strings
 * with safeValueOf.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle2.VehicleImagePart2

object ColorAdapter : Adapter<VehicleImagePart2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleImagePart2 {
    // A null string from the reader fails at !! with NullPointerException.
    return VehicleImagePart2.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleImagePart2) {
    writer.value(value.rawValue)
  }
}
