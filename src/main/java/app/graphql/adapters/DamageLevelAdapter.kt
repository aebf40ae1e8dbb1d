/*
 * Converts a VehicleExteriorColor to and from a JSON string. It reads through fromRawValue and
 * writes the value's rawValue, so whatever fromRawValue returns for an unmatched string is what
 * callers get.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.VehicleExteriorColor

internal object DamageLevelAdapter : Adapter<VehicleExteriorColor> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleExteriorColor {
    return VehicleExteriorColor.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleExteriorColor) {
    writer.value(value.rawValue)
  }
}
