/*
 * Converts InventoryType2 to and from a JSON string, reading through fromRawValue and writing
 * rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.InventoryType2

object SourceTypeAdapter : Adapter<InventoryType2> {
  /**
   * Parsing is left entirely to fromRawValue; a null from nextString throws at the !! first.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = InventoryType2.fromRawValue( reader.nextString()!! )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InventoryType2
  ) {
    writer.value(value.rawValue)
  }
}
