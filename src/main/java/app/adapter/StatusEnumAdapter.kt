/*
 * Reads and writes CounterOfferStatus as a JSON string. fromJson scans the constants for an equal
 * rawValue and falls back to UNKNOWN__. toJson writes rawValue, so the two directions agree on
 * every matched value.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.codes.CounterOfferStatus

object StatusEnumAdapter : Adapter<CounterOfferStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CounterOfferStatus {
    // reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // The comparison is exact string equality, so surrounding whitespace or different letter case
    // sends the value to UNKNOWN__.
    return CounterOfferStatus.values().find { it.rawValue == rawValue } ?:
        CounterOfferStatus.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CounterOfferStatus
  ) {
    writer.value(value.rawValue)
  }
}
