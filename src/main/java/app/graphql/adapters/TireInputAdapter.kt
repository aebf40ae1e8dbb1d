package app.graphql.adapters

import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonWriter2
import app.graphql.runtime.Optional2
import app.graphql.runtime.ResponseAdapter
import vehicle.DateTypes
import vehicle.DecimalTypes
import vehicle.VehicleExteriorWheelDetailInput

object TireInputAdapter : ResponseAdapter<VehicleExteriorWheelDetailInput> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): VehicleExteriorWheelDetailInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleExteriorWheelDetailInput
  ) {
    // Optional fields are skipped when Absent; a Present null is still written as an explicit
    // null.
    if (value.profileDepth is Optional2.Present) {
      writer.name("profileDepth")
      // The decimal adapter is looked up at run time in customScalarAdapters, so
      // DecimalTypes.DECIMAL must be registered there or writing fails.
      Adapters.optional(Adapters.nullable(customScalarAdapters.responseAdapterFor<Any>(DecimalTypes.DECIMAL))).toJson(
        writer,
        customScalarAdapters,
        value.profileDepth
      )
    }
    // area is required and always written, as the raw string of its enum value.
    writer.name("area")
    writer.value(value.area.rawValue)
    if (value.rimType is Optional2.Present) {
      writer.name("rimType")
      Adapters.optional(Adapters.nullable(ProfileTypeAdapter)).toJson(writer, customScalarAdapters, value.rimType)
    }
    if (value.tireType is Optional2.Present) {
      writer.name("tireType")
      Adapters.optional(Adapters.nullable(TireTypeAdapter)).toJson(writer, customScalarAdapters, value.tireType)
    }
    if (value.manufactureDate is Optional2.Present) {
      writer.name("manufactureDate")
      // The date adapter is also taken from customScalarAdapters under DateTypes.DATE.
      Adapters.optional(Adapters.nullable(customScalarAdapters.responseAdapterFor<Any>(DateTypes.DATE))).toJson(writer, customScalarAdapters, value.manufactureDate)
    }
    if (value.dotNumber is Optional2.Present) {
      writer.name("dotNumber")
      Adapters.optional(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.dotNumber)
    }
  }
}
