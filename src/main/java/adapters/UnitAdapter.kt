/*
 * Maps VehicleModelDriveType to and from its rawValue string, with safeValueOf resolving the
 * values that are read.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle2.VehicleModelDriveType

object UnitAdapter : Adapter<VehicleModelDriveType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleModelDriveType {
    // A null token result throws NullPointerException at !!.
    return VehicleModelDriveType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleModelDriveType) {
    // Writes only the value, never the field name.
    writer.value(value.rawValue)
  }
}
