/*
 * Converts VehicleExteriorWheelRimType to and from a JSON string; TireInputAdapter uses it to
 * write the rimType field.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.VehicleExteriorWheelRimType

object ProfileTypeAdapter : Adapter<VehicleExteriorWheelRimType> {
  /**
   * Parsing goes through fromRawValue, and a null from nextString throws at the !! before that
   * call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = VehicleExteriorWheelRimType.fromRawValue( reader.nextString()!! )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleExteriorWheelRimType
  ) {
    writer.value(value.rawValue)
  }
}
