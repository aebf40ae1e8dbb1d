/*
 * Converts a VehicleEngineFuelType to and from a JSON string. It reads through fromRawValue, after
 * !! has rejected null, and writes the value's rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.VehicleEngineFuelType

internal object SeverityAdapter : Adapter<VehicleEngineFuelType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleEngineFuelType {
    return VehicleEngineFuelType.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleEngineFuelType) {
    writer.value(value.rawValue)
  }
}
