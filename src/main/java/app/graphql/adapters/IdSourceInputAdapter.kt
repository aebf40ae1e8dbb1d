/*
 * Writes an EquipmentItemInput as two required fields, id as an Int and source as a String, into
 * an object the caller has already opened; reading is not supported.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import vehicle.EquipmentItemInput

object IdSourceInputAdapter : Adapter<EquipmentItemInput> {
  /**
   * Every call throws IllegalStateException, since this type is only sent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EquipmentItemInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EquipmentItemInput
  ) {
    // Neither field is Optional, so both are written unconditionally and in this order.
    writer.name("id")
    // writes the id, then the name of the next field
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("source")
    StringAdapter.toJson(writer, customScalarAdapters, value.source)
  }
}
