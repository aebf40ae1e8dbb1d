/*
 * Maps VehicleModelGearBox to and from its rawValue string, resolving incoming text with
 * safeValueOf.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle2.VehicleModelGearBox

object ScaleAdapter : Adapter<VehicleModelGearBox> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleModelGearBox {
    // A null from nextString is rejected by !! with NullPointerException.
    return VehicleModelGearBox.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleModelGearBox) {
    // Writes no field name, so the caller supplies it.
    writer.value(value.rawValue)
  }
}
