/*
 * Converts a VehicleEngineEmissionNorm to and from a JSON string. Reading passes the non-null
 * string to safeValueOf, and writing emits rawValue, so the JSON form is always the value's raw
 * string.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.VehicleEngineEmissionNorm

internal object FuelTypeAdapter : Adapter<VehicleEngineEmissionNorm> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleEngineEmissionNorm {
    return VehicleEngineEmissionNorm.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleEngineEmissionNorm) {
    writer.value(value.rawValue)
  }
}
