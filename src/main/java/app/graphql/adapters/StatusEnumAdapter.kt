/*
 * Maps LicensePlateType to and from its raw string, and unknown strings fall back to UNKNOWN__
 * instead of failing.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.LicensePlateType

object StatusEnumAdapter : Adapter<LicensePlateType> {
  /**
   * Scans each entry of values() for a case-sensitive rawValue match, so an unmatched string
   * yields UNKNOWN__; a null from nextString throws at the !! instead.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = reader.nextString()!!.let { rawValue -> LicensePlateType.values().firstOrNull { it.rawValue == rawValue } ?: LicensePlateType.UNKNOWN__ }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LicensePlateType
  ) {
    writer.value(value.rawValue)
  }
}
