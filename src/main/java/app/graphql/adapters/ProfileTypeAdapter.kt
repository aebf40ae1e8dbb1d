package app.graphql.adapters

import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonReaders
import app.graphql.runtime.JsonWriter2
import app.graphql.runtime.ResponseAdapter
import vehicle.VehicleExteriorWheelRimType

object ProfileTypeAdapter : ResponseAdapter<VehicleExteriorWheelRimType> {
  /**
   * Leaves handling of a string outside the enum to VehicleExteriorWheelRimType.safeValueOf.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) = VehicleExteriorWheelRimType.safeValueOf( JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters") )

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleExteriorWheelRimType
  ) {
    // Writes the raw string, the form fromJson reads back.
    writer.value(value.rawValue)
  }
}
