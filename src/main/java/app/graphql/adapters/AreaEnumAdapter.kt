/*
 * Converts AccidentArea to and from a bare JSON string, reading through safeValueOf and writing
 * rawValue with no key of its own.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.AccidentArea

object AreaEnumAdapter : Adapter<AccidentArea> {
  /**
   * The !! rejects a null string, so a nullable field has to reach this through nullable(), which
   * handles JSON null before calling it.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AccidentArea {
    // Reads the raw enum string from the reader.
    val `value` = reader.nextString()!!
    return AccidentArea.safeValueOf(value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccidentArea,
  ) {
    writer.value(value.rawValue)
  }
}
