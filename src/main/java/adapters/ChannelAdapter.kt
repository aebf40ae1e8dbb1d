/*
 * Maps VehicleExteriorColor to and from its rawValue string, using fromRawValue rather than
 * safeValueOf to resolve incoming text.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle2.VehicleExteriorColor

object ChannelAdapter : Adapter<VehicleExteriorColor> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleExteriorColor {
    return VehicleExteriorColor.fromRawValue(reader.nextString()!!)
  }

  /**
   * Writes a bare value, so a field name or an array must already be open.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleExteriorColor) {
    writer.value(value.rawValue)
  }
}
