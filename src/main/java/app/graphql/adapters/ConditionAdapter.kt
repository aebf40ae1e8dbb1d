/*
 * Converts BrakeCondition to and from a bare JSON string using fromRawValue and rawValue. It
 * writes only the value, so a caller such as AreaConditionAdapter writes the key first and wraps
 * it in nullable().
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.BrakeCondition

object ConditionAdapter : Adapter<BrakeCondition> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BrakeCondition {
    // Reads the raw enum string from the reader.
    val `value` = reader.nextString()!!
    return BrakeCondition.fromRawValue(value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BrakeCondition,
  ) {
    writer.value(value.rawValue)
  }
}
