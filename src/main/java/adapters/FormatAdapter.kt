/*
 * Reads and writes VehicleModelBodyType as a single JSON string: rawValue on the way out,
 * safeValueOf on the way in.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle2.VehicleModelBodyType

object FormatAdapter : Adapter<VehicleModelBodyType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleModelBodyType {
    // nextString consumes one token, and !! rejects a null result with NullPointerException.
    return VehicleModelBodyType.safeValueOf(reader.nextString()!!)
  }

  /**
   * Emits no field name of its own.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleModelBodyType) {
    writer.value(value.rawValue)
  }
}
