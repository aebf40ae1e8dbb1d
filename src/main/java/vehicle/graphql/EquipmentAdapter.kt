/*
 * Decodes and encodes one equipment entry as its __typename plus a MetaEquipmentFragment taken
 * from the same JSON object. fromJson reads __typename, rewinds, then lets MetaEquipmentAdapter
 * read the whole object again. That needs a rewindable reader, which the obj(true) wrapping in
 * MetaFragmentAdapter2 provides. toJson writes __typename, then hands the same writer to
 * MetaEquipmentAdapter.write.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

public object EquipmentAdapter : Adapter<MetaFragment.Equipment> {
  public val TYPENAME_LIST: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): MetaFragment.Equipment {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(TYPENAME_LIST)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter reads the whole object again
    reader.rewind()
    val metaEquipmentFragment = MetaEquipmentAdapter.read(reader, customScalarAdapters)

    // The !! throws a NullPointerException when the object had no __typename.
    return MetaFragment.Equipment(
      __typename = typename!!,
      metaEquipmentFragment = metaEquipmentFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MetaFragment.Equipment
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Only touches the fragment adapter object; the value is unused
    MetaEquipmentAdapter.FIELD_NAMES
    MetaEquipmentAdapter.write(writer, customScalarAdapters, value.metaEquipmentFragment)
  }
}
