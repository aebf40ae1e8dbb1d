/*
 * Converts InspectionActionName to and from JSON strings through each constant's rawValue. Reads
 * use a first-match scan with an UNKNOWN__ fallback, and writes emit rawValue, so any string that
 * matched a constant is written back identically.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.codes.InspectionActionName

object StateEnumAdapter : Adapter<InspectionActionName> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InspectionActionName {
    // reads the raw enum value as a string
    val rawValue = reader.nextString()!!
    // If no rawValue is equal to the read string, the result is UNKNOWN__ and the original text is
    // not kept.
    return InspectionActionName.values().find { it.rawValue == rawValue } ?:
        InspectionActionName.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InspectionActionName
  ) {
    writer.value(value.rawValue)
  }
}
