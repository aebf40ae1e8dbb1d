/*
 * Converts EquipmentItemFragment to and from a flat JSON object's id, description, source and
 * exists fields. fromJson and toJson only forward to readFrom and writeTo, so those two hold all
 * the logic and can be called on their own by code that has already opened the object.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters

object EquipmentItemFragmentAdapter : Adapter<EquipmentItemFragment> {
  /**
   * The position of each name is the index selectName returns, so the when branches in readFrom
   * must follow this order.
   */
  val EQUIPMENT_ITEM_FIELDS: List<String> = listOf(
    "id",
    "description",
    "source",
    "exists"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EquipmentItemFragment = readFrom(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EquipmentItemFragment,
  ) = writeTo(writer, customScalarAdapters, value)

  fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EquipmentItemFragment {
        var id: Int? = null
        var description: String? = null
        var source: String? = null
        var exists: Boolean? = null
        while (true) {
          // Fields may come in any order, and a repeated name overwrites the earlier value. Once
          // no listed name remains, the else branch builds the item; a missing id or source makes
          // its !! throw NullPointerException.
          when (reader.selectName(EQUIPMENT_ITEM_FIELDS)) {
            0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
            1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> source = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> exists = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> return EquipmentItemFragment(
                id = id!!,
                description = description,
                source = source!!,
                exists = exists
            )
          }
        }
      }

  fun writeTo(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EquipmentItemFragment,
  ) {
    // All four names are always written, with null for an absent description or exists.
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("source")
    StringAdapter.toJson(writer, customScalarAdapters, value.source)
    writer.name("exists")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.exists)
  }
}
