/*
 * Reads and writes CustomerSalutation as a plain JSON string. Decoding compares the string with
 * each constant's rawValue and falls back to UNKNOWN__. Encoding writes rawValue, so the two
 * directions agree for every matched value.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.codes.CustomerSalutation

object KindEnumAdapter : Adapter<CustomerSalutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerSalutation {
    // reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // If the string equals no constant's rawValue, the linear scan over values() returns null and
    // the elvis operator substitutes UNKNOWN__.
    return CustomerSalutation.values().find { it.rawValue == rawValue } ?:
        CustomerSalutation.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerSalutation
  ) {
    writer.value(value.rawValue)
  }
}
