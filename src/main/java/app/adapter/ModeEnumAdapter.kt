/*
 * Serializes PointOfInterestType as a JSON string. fromJson matches the read string against each
 * constant's rawValue, using UNKNOWN__ when nothing matches, and toJson writes rawValue, keeping
 * both directions consistent for known strings.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.codes.PointOfInterestType

object ModeEnumAdapter : Adapter<PointOfInterestType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PointOfInterestType {
    // reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // values() builds a fresh array on each call and find stops at the first equal rawValue, so
    // each decode costs at most one pass over the constants.
    return PointOfInterestType.values().find { it.rawValue == rawValue } ?:
        PointOfInterestType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PointOfInterestType
  ) {
    writer.value(value.rawValue)
  }
}
