/*
 * Converts VatType2 to and from its JSON string form: fromJson scans the constants for one whose
 * rawValue equals the incoming string, and toJson writes that rawValue back. A matched string
 * therefore round-trips unchanged.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.codes.VatType2

object ChannelEnumAdapter : Adapter<VatType2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VatType2 {
    // reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // find returns the first constant in declaration order whose rawValue matches. A string that
    // matches no constant yields UNKNOWN__ rather than an exception.
    return VatType2.values().find { it.rawValue == rawValue } ?: VatType2.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VatType2
  ) {
    writer.value(value.rawValue)
  }
}
