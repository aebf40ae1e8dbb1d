/*
 * Reads and writes one element of a car state's actions list. The object's __typename is read
 * first, then the reader is rewound so CarActionsFragmentAdapter can read the fragment's fields
 * from the same object. On writing, both parts land in one flat object.
 */
package inspection4

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ActionAdapter : Adapter<CarStateFragment.Action> {
  /**
   * Only __typename is matched in this pass; the fragment's fields are read after the rewind.
   */
  val fieldNames: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarStateFragment.Action {
    var __typename: String? = null
    while (true) {
  when (reader.selectName(fieldNames)) {
    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    else -> break
  }
}

    // Read the same object again for the fragment's own fields
    reader.rewind()
    val carActionsFragment = CarActionsFragmentAdapter.readCarActionsFragment(reader, customScalarAdapters)

    // A missing __typename leaves the local null, so the !! below throws NullPointerException.
    return CarStateFragment.Action(
        __typename = __typename!!,
        carActionsFragment = carActionsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarStateFragment.Action
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    CarActionsFragmentAdapter.writeCarActionsFragment(writer, customScalarAdapters,
        value.carActionsFragment)
  }
}
