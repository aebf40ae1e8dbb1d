/*
 * Writes a VehicleExteriorWheelDetailInput into an object the caller has already opened; reading
 * throws. area is the only field that is always written, as its rawValue. The other five fields
 * are each written only when Present, and Present(null) is sent as null. profileDepth and
 * manufactureDate go through the custom scalar adapters that customScalarAdapters holds for
 * DecimalTypes.DECIMAL and DateTypes.DATE, while rimType and tireType use ProfileTypeAdapter and
 * TireTypeAdapter, which each write the enum's rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import vehicle.DateTypes
import vehicle.DecimalTypes
import vehicle.VehicleExteriorWheelDetailInput

object TireInputAdapter : Adapter<VehicleExteriorWheelDetailInput> {
  /**
   * Throws on every call, so this adapter cannot parse responses.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleExteriorWheelDetailInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleExteriorWheelDetailInput
  ) {
    if (value.profileDepth is Optional.Present) {
      writer.name("profileDepth")
      // The decimal is held as a String, and the registered scalar adapter encodes it; the lookup
      // is repeated on every call.
      customScalarAdapters.responseAdapterFor<String>(DecimalTypes.DECIMAL).nullable().present().toJson(
        writer,
        customScalarAdapters,
        value.profileDepth
      )
    }
    writer.name("area")
    // area is required, so it is written with no Optional check and no adapter.
    writer.value(value.area.rawValue)
    if (value.rimType is Optional.Present) {
      writer.name("rimType")
      ProfileTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.rimType)
    }
    if (value.tireType is Optional.Present) {
      writer.name("tireType")
      TireTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.tireType)
    }
    if (value.manufactureDate is Optional.Present) {
      writer.name("manufactureDate")
      // The date is held as a String and encoded by the adapter registered for DateTypes.DATE.
      customScalarAdapters.responseAdapterFor<String>(DateTypes.DATE).nullable().present().toJson(writer, customScalarAdapters, value.manufactureDate)
    }
    if (value.dotNumber is Optional.Present) {
      writer.name("dotNumber")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.dotNumber)
    }
  }
}
