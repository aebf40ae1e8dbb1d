/*
 * Converts VehicleExteriorWheelDetailArea to and from a JSON string: reading passes the string to
 * fromRawValue, and writing emits the value's rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.VehicleExteriorWheelDetailArea

object AreaCodeAdapter : Adapter<VehicleExteriorWheelDetailArea> {
  /**
   * If nextString returns null, the !! throws NullPointerException before fromRawValue is called.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = VehicleExteriorWheelDetailArea.fromRawValue( reader.nextString()!! )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VehicleExteriorWheelDetailArea
  ) {
    writer.value(value.rawValue)
  }
}
