/*
 * Converts AuctionType to and from a JSON string by comparing the read text with each constant's
 * rawValue. toJson emits rawValue, so reading and then writing a matched value reproduces the same
 * string.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.codes.AuctionType

object EnumValueAdapter : Adapter<AuctionType> {
  /**
   * The !! on nextString turns a null from the reader into a NullPointerException before any
   * lookup is done.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuctionType {
    // reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // Matching is an exact, case-sensitive string comparison, and an unmatched string maps to
    // UNKNOWN__.
    return AuctionType.values().find { it.rawValue == rawValue } ?: AuctionType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AuctionType
  ) {
    writer.value(value.rawValue)
  }
}
