/*
 * Reads and writes a car's state object: __typename is taken first, then the reader is rewound so
 * CarStateFragmentAdapter can read the actions from the same object. On write, both land in one
 * object.
 */
package car.fragments

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StateAdapter : Adapter<CarFragment.State> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarFragment.State {
    var __typename: String? = null

    // The loop stops once no further __typename key is found; without one, the !! in the
    // constructor call throws.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // Read the same object again for the fragment fields.
    reader.rewind()
    // Rewinding needs the buffered reader that obj(true) in CarFragmentAdapter provides.
    val carStateFragment = CarStateFragmentAdapter.fromJson(reader, customScalarAdapters)

    return CarFragment.State(
      __typename = __typename!!,
      carStateFragment = carStateFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarFragment.State
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CarStateFragmentAdapter.toJson(writer, customScalarAdapters, value.carStateFragment)
  }
}
