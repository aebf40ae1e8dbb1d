/*
 * Converts VehicleExteriorWheelType to and from a JSON string; TireInputAdapter uses it to write
 * the tireType field.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.VehicleExteriorWheelType

object TireTypeAdapter : Adapter<VehicleExteriorWheelType> {
  /**
   * Parsing goes through fromRawValue, and a null from nextString throws at the !! before that
   * call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = VehicleExteriorWheelType.fromRawValue( reader.nextString()!! )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleExteriorWheelType
  ) {
    writer.value(value.rawValue)
  }
}
