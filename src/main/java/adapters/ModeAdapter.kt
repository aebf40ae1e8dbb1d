/*
 * Converts VehicleConditionCommercialType to and from its rawValue string, with safeValueOf
 * resolving what is read.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle2.VehicleConditionCommercialType

object ModeAdapter : Adapter<VehicleConditionCommercialType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleConditionCommercialType {
    // A null from nextString fails at !! with NullPointerException.
    return VehicleConditionCommercialType.safeValueOf(reader.nextString()!!)
  }

  /**
   * No field name is written here, so the caller writes it first.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleConditionCommercialType) {
    writer.value(value.rawValue)
  }
}
