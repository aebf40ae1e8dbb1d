/*
 * Converts BrakeLocation to and from a bare JSON string: fromJson maps the text through
 * fromRawValue and toJson writes rawValue. No key or object is written, so the caller names the
 * field first.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.BrakeLocation

object AreaValueAdapter : Adapter<BrakeLocation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BrakeLocation {
    // Reads the raw enum string from the reader.
    val `value` = reader.nextString()!!
    return BrakeLocation.fromRawValue(value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BrakeLocation,
  ) {
    writer.value(value.rawValue)
  }
}
