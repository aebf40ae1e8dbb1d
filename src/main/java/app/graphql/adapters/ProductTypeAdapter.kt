package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.VehicleEngineBatteryOwnership

/**
 * Round-trips the ownership enum through its raw string value.
 */
internal object ProductTypeAdapter : Adapter<VehicleEngineBatteryOwnership> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleEngineBatteryOwnership {
    // safeValueOf maps the string read from the response.
    return VehicleEngineBatteryOwnership.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleEngineBatteryOwnership) {
    writer.value(value.rawValue)
  }
}
