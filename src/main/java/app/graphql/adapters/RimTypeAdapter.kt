/*
 * Converts Trinary to and from a JSON string, reading through fromRawValue and writing rawValue.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.Trinary

object RimTypeAdapter : Adapter<Trinary> {
  /**
   * If nextString returns null, the !! throws NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = Trinary.fromRawValue( reader.nextString()!! )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Trinary) {
    writer.value(value.rawValue)
  }
}
