package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import l8.e_2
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
    return VehicleEngineBatteryOwnership.safeValueOf(e_2.fromJson(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleEngineBatteryOwnership) {
    writer.H(value.rawValue)
  }
}
