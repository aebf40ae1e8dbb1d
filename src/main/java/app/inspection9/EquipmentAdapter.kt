/*
 * Maps a MetaFragment.Equipment to and from one flat JSON object, where __typename sits beside the
 * fields that MetaEquipmentFragmentAdapter reads and writes.
 */
package app.inspection9

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EquipmentAdapter : Adapter<MetaFragment.Equipment> {
  val TYPENAME_LIST = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MetaFragment.Equipment {
    var __typename: String? = null
    while (true) {
      // Index 0 is __typename; other names are skipped, and -1 marks the object's end, which
      // breaks the loop.
      when (reader.selectName(TYPENAME_LIST)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Replays the object so the fragment adapter sees all of its fields; the obj(true) wrapper in
    // MetaFragmentAdapter buffers the object, which rewind needs.
    reader.rewind()
    val metaEquipmentFragment = MetaEquipmentFragmentAdapter.fromJson(reader, customScalarAdapters)

    return MetaFragment.Equipment(
        __typename!!,
        metaEquipmentFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MetaFragment.Equipment
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    MetaEquipmentFragmentAdapter.toJson(writer, customScalarAdapters, value.metaEquipmentFragment)
  }
}
