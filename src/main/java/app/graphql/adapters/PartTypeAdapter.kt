/*
 * Converts TuningNoteTag to and from a JSON string, reading through fromRawValue and writing
 * rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.TuningNoteTag

object PartTypeAdapter : Adapter<TuningNoteTag> {
  /**
   * Parsing is left entirely to fromRawValue; a null from nextString throws at the !! first.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = TuningNoteTag.fromRawValue( reader.nextString()!! )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TuningNoteTag
  ) {
    writer.value(value.rawValue)
  }
}
