/*
 * Converts VehicleEngineEmissionNorm to and from its rawValue string, resolving incoming text
 * through safeValueOf.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle2.VehicleEngineEmissionNorm

object TypeAdapter2 : Adapter<VehicleEngineEmissionNorm> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleEngineEmissionNorm {
    // Reads exactly one string token, and !! raises NullPointerException on null.
    return VehicleEngineEmissionNorm.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleEngineEmissionNorm) {
    // The value is written without a field name.
    writer.value(value.rawValue)
  }
}
