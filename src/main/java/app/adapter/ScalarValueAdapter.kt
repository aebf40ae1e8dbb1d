/*
 * Converts CarActionName to and from a JSON string. Reading passes the string to
 * CarActionName.fromRawValue, so how unmatched strings are handled is decided there. Writing emits
 * the value's rawValue.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.codes.CarActionName

object ScalarValueAdapter : Adapter<CarActionName> {
  /**
   * The !! before the lookup makes a null from nextString throw a NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarActionName {
          // reads the raw enum value as a string
          val rawValue = reader.nextString()!!
          return CarActionName.fromRawValue(rawValue)
      }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarActionName
  ) {
    writer.value(value.rawValue)
  }
}
