package app.graphql.adapters

import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader2
import app.graphql.runtime.JsonReaders
import app.graphql.runtime.JsonWriter2
import app.graphql.runtime.ResponseAdapter
import vehicle.InventoryType2

object SourceTypeAdapter : ResponseAdapter<InventoryType2> {
  /**
   * Leaves handling of unknown strings to InventoryType2.safeValueOf.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) = InventoryType2.safeValueOf( JsonReaders.readString(reader, "reader", customScalarAdapters, "customScalarAdapters") )

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: InventoryType2
  ) {
    // Writes the raw string read back by fromJson.
    writer.value(value.rawValue)
  }
}
