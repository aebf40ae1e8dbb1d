package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import l8.e_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.VehicleExteriorColor

/**
 * Converts the exterior colour with fromRawValue and rawValue.
 */
internal object DamageLevelAdapter : Adapter<VehicleExteriorColor> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleExteriorColor {
    // fromRawValue maps the string read from the response.
    return VehicleExteriorColor.fromRawValue(e_2.fromJson(reader, "reader", customScalarAdapters, "customScalarAdapters"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleExteriorColor) {
    writer.H(value.rawValue)
  }
}
