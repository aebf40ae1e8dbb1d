package app.graphql.adapters

import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonReaders
import app.graphql.runtime.JsonWriter2
import app.graphql.runtime.ResponseAdapter
import vehicle.VehicleExteriorWheelType

object TireTypeAdapter : ResponseAdapter<VehicleExteriorWheelType> {
  /**
   * Leaves handling of an unrecognized string to VehicleExteriorWheelType.safeValueOf.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) = VehicleExteriorWheelType.safeValueOf( JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters") )

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleExteriorWheelType
  ) {
    // Writes the raw string that fromJson reads back.
    writer.value(value.rawValue)
  }
}
