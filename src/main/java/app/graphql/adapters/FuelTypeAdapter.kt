package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import l8.e_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.VehicleEngineEmissionNorm

/**
 * Converts the emission norm enum to and from its raw string.
 */
internal object FuelTypeAdapter : Adapter<VehicleEngineEmissionNorm> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleEngineEmissionNorm {
    // safeValueOf maps the raw string read from the response.
    return VehicleEngineEmissionNorm.safeValueOf(e_2.fromJson(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleEngineEmissionNorm) {
    writer.H(value.rawValue)
  }
}
