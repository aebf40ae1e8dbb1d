/*
 * Converts a car state's actions array, passing each element through ActionAdapter inside a
 * buffering obj(true) wrapper.
 */
package car.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CarStateFragmentAdapter : Adapter<CarStateFragment> {
  val RESPONSE_NAMES = listOf("actions")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarStateFragment {
    var actions: List<CarStateFragment.Action>? = null

    // The array is required: if the actions key never appears, the !! in the return throws; an
    // empty array yields an empty list.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      actions =
          ActionAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
    }

    return CarStateFragment(
      actions = actions!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarStateFragment
  ) {
    writer.name("actions")
    // The obj wrapper writes each element as its own object.
    ActionAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.actions)
  }
}
