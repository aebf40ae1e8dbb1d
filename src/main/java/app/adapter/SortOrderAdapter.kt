/*
 * Maps CarStatus to and from JSON strings. Decoding compares the read string with every constant's
 * rawValue and substitutes UNKNOWN__ when none matches. Encoding writes rawValue back, so a
 * matched string round-trips unchanged.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.codes.CarStatus

object SortOrderAdapter : Adapter<CarStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarStatus {
          // reads the raw enum value as a string
          val rawValue = reader.nextString()!!
          // Unlike the adapters that call fromRawValue, this one does the lookup inline through
          // values().find.
          return CarStatus.values().find { it.rawValue == rawValue } ?:
          CarStatus.UNKNOWN__
      }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarStatus
  ) {
    writer.value(value.rawValue)
  }
}
