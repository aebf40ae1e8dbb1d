/*
 * Converts the state key of a car object, handing the nested object to StateAdapter and allowing
 * it to be null or missing.
 */
package car.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CarFragmentAdapter : Adapter<CarFragment> {
  val RESPONSE_NAMES = listOf("state")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarFragment {
    var state: CarFragment.State? = null

    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // obj(true) buffers the nested object so StateAdapter can rewind it; nullable lets a JSON
      // null become a null state.
      state = StateAdapter.obj(true).let { it.nullable().fromJson(reader, customScalarAdapters) }
    }

    return CarFragment(
      state = state
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarFragment
  ) {
    writer.name("state")
    // A null state is still written as the key with a null value.
    StateAdapter.obj(true).let { it.nullable().toJson(writer, customScalarAdapters, value.state) }
  }
}
