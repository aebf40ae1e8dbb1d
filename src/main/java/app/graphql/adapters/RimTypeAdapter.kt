package app.graphql.adapters

import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonReaders
import app.graphql.runtime.JsonWriter2
import app.graphql.runtime.ResponseAdapter
import vehicle.Trinary

object RimTypeAdapter : ResponseAdapter<Trinary> {
  /**
   * Leaves handling of a string outside the enum to Trinary.safeValueOf.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) = Trinary.safeValueOf( JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters") )

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Trinary) {
    // Writes the raw string form read by fromJson.
    writer.value(value.rawValue)
  }
}
