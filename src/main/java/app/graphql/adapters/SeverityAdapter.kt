package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import l8.e_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.VehicleEngineFuelType

/**
 * Uses fromRawValue, not safeValueOf, to map the fuel type string.
 */
internal object SeverityAdapter : Adapter<VehicleEngineFuelType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleEngineFuelType {
    // fromRawValue maps the string read from the response.
    return VehicleEngineFuelType.fromRawValue(e_2.fromJson(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleEngineFuelType) {
    writer.H(value.rawValue)
  }
}
