/*
 * Converts VehicleEngineFuelType to and from its rawValue string, resolving reads through
 * fromRawValue instead of safeValueOf.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle2.VehicleEngineFuelType

object SourceAdapter : Adapter<VehicleEngineFuelType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleEngineFuelType {
    // A null string fails at !! with NullPointerException before fromRawValue runs.
    return VehicleEngineFuelType.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleEngineFuelType) {
    writer.value(value.rawValue)
  }
}
