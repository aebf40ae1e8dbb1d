/*
 * Converts a MetaEquipmentFragment to and from JSON. The fragment holds two nullable strings,
 * source and description. fromJson and toJson hand off to the static read and write, which read
 * and write both fields with NullableStringAdapter.
 */
package app.vehicle

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SourceDescriptionAdapter : Adapter<MetaEquipmentFragment> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
      "source",
      "description"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetaEquipmentFragment =
      read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MetaEquipmentFragment) {
      write(writer, customScalarAdapters, value)
    }

    @Suppress("UNCHECKED_CAST", "LocalVariableName")
    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MetaEquipmentFragment {
      var source: String? = null
      var description: String? = null
      // Keys are accepted in either order. A key that is absent leaves its field null, so an empty
      // object reads as a fragment whose two fields are null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither field is checked, so a fragment with both fields null is a valid result.
      return MetaEquipmentFragment(
        source = source,
        description = description
      )
    }

    @JvmStatic
    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MetaEquipmentFragment,
    ) {
      // Both keys are always written, with JSON null standing in for a missing value. This keeps
      // the output readable by read.
      writer.name("source")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
