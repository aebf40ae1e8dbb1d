/*
 * Converts VehicleConditionMoneyCurrency to and from the rawValue string used in JSON, resolving
 * read values with safeValueOf.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle2.VehicleConditionMoneyCurrency

object KindAdapter : Adapter<VehicleConditionMoneyCurrency> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleConditionMoneyCurrency {
    // The !! means a JSON null here raises NullPointerException instead of reaching safeValueOf.
    return VehicleConditionMoneyCurrency.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleConditionMoneyCurrency) {
    writer.value(value.rawValue)
  }
}
