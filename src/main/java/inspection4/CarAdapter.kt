/*
 * Converts between JSON and InspectionFragment.Car, delegating the fragment to CarFragmentAdapter.
 * fromJson pulls out __typename, rewinds and has readCarFragment parse the same object. toJson
 * writes __typename and then the fields from writeCarFragment into the same object.
 */
package inspection4

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CarAdapter : Adapter<InspectionFragment.Car> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InspectionFragment.Car {
    var __typename: String? = null
    // Stops at the first selectName result other than 0; a repeated __typename keeps the last
    // value.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewind so the fragment adapter reads the same object again
    reader.rewind()
    val carFragment = CarFragmentAdapter.readCarFragment(reader, customScalarAdapters)
    // A response without __typename fails here with NullPointerException.
    return InspectionFragment.Car(__typename = __typename!!, carFragment = carFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InspectionFragment.Car,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CarFragmentAdapter.writeCarFragment(writer, customScalarAdapters, value.carFragment)
  }
}
