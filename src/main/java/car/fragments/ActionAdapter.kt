/*
 * Reads and writes one car action: __typename is read, the reader is rewound, and
 * CarActionsFragmentAdapter reads its fields from the same object. Writing puts both sets of
 * fields into one object.
 */
package car.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ActionAdapter : Adapter<CarStateFragment.Action> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarStateFragment.Action {
    var __typename: String? = null

    // Other keys are skipped until the object ends; an absent __typename leaves null and the !!
    // below throws.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // Read the same object again for the fragment fields.
    reader.rewind()
    // The rewind above relies on the buffered reader that obj(true) in CarStateFragmentAdapter
    // supplies for each element.
    val carActionsFragment = CarActionsFragmentAdapter.fromJson(reader, customScalarAdapters)

    return CarStateFragment.Action(
      __typename = __typename!!,
      carActionsFragment = carActionsFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarStateFragment.Action
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CarActionsFragmentAdapter.toJson(writer, customScalarAdapters, value.carActionsFragment)
  }
}
