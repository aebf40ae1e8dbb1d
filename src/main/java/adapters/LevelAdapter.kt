/*
 * Maps VatType2 to and from its rawValue string, resolving incoming strings with safeValueOf.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle2.VatType2

object LevelAdapter : Adapter<VatType2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VatType2 {
    return VatType2.safeValueOf(reader.nextString()!!)
  }

  /**
   * Writes only the value; writing the surrounding field name is left to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VatType2) {
    writer.value(value.rawValue)
  }
}
