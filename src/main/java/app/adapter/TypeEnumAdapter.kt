/*
 * Serializes CustomerSellerType as a JSON string through each constant's rawValue. fromJson
 * returns the first constant whose rawValue matches, or UNKNOWN__ when none does. toJson writes
 * rawValue, keeping read and write consistent for known strings.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.codes.CustomerSellerType

object TypeEnumAdapter : Adapter<CustomerSellerType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerSellerType {
    // reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // Because of the elvis fallback this never returns null, so callers get UNKNOWN__ instead of a
    // decoding failure for unrecognized strings.
    return CustomerSellerType.values().find { it.rawValue == rawValue } ?:
        CustomerSellerType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerSellerType
  ) {
    writer.value(value.rawValue)
  }
}
