/*
 * Converts a CurrencyType2 to and from a JSON string. It reads through CurrencyType2.safeValueOf
 * and writes the rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.CurrencyType2

@Suppress("EnumValuesSoftDeprecate")
internal object ConditionGradeAdapter : Adapter<CurrencyType2> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyType2 {
    // A null from the reader fails here at !!, before safeValueOf is called.
    val rawValue = reader.nextString()!!
    return CurrencyType2.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrencyType2) {
    writer.value(value.rawValue)
  }
}
