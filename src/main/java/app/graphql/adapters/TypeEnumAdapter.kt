/*
 * Converts AuctionType to and from a bare JSON string, reading through safeValueOf and writing
 * rawValue with no key of its own.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.AuctionType

object TypeEnumAdapter : Adapter<AuctionType> {
  /**
   * Fails on a null string because of the !!, so nullable fields must be wrapped in nullable().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuctionType {
    // Reads the raw enum string from the reader.
    val `value` = reader.nextString()!!
    return AuctionType.safeValueOf(value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuctionType,
  ) {
    writer.value(value.rawValue)
  }
}
