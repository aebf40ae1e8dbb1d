package app.graphql.adapters

import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonReaders
import app.graphql.runtime.JsonWriter2
import app.graphql.runtime.ResponseAdapter
import vehicle.TuningNoteTag

object PartTypeAdapter : ResponseAdapter<TuningNoteTag> {
  /**
   * Leaves handling of unknown strings to TuningNoteTag.safeValueOf.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) = TuningNoteTag.safeValueOf( JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters") )

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: TuningNoteTag
  ) {
    // Writes the raw string read back by fromJson.
    writer.value(value.rawValue)
  }
}
