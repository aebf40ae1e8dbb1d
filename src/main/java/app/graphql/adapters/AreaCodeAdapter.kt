package app.graphql.adapters

import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonReaders
import app.graphql.runtime.JsonWriter2
import app.graphql.runtime.ResponseAdapter
import vehicle.VehicleExteriorWheelDetailArea

object AreaCodeAdapter : ResponseAdapter<VehicleExteriorWheelDetailArea> {
  /**
   * The string is read from the response and passed to safeValueOf, so how a value outside the
   * enum is handled is left to VehicleExteriorWheelDetailArea.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) = VehicleExteriorWheelDetailArea.safeValueOf( JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters") )

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleExteriorWheelDetailArea
  ) {
    // Writes the raw string of the value, so the result round-trips through fromJson.
    writer.value(value.rawValue)
  }
}
