/*
 * Converts VehicleImageArea2 to and from its rawValue string, using safeValueOf on the read side.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle2.VehicleImageArea2

object ShapeAdapter : Adapter<VehicleImageArea2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleImageArea2 {
    // Null input stops at !! with NullPointerException.
    return VehicleImageArea2.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleImageArea2) {
    // Emits the bare string value only.
    writer.value(value.rawValue)
  }
}
