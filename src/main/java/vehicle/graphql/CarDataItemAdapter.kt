/*
 * Converts CarDataItemFragment to and from Apollo JSON with two required string fields, id and
 * value. Reading matches names against RESPONSE_NAMES. Writing emits both names in that same
 * order.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object CarDataItemAdapter : Adapter<CarDataItemFragment> {
  val RESPONSE_NAMES = listOf("id", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarDataItemFragment {
    var id: String? = null
    var value: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Branch numbers 0 and 1 are the positions of "id" and "value" in RESPONSE_NAMES.
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }

    // If a name never appeared in the response, its local is still null and the !! throws
    // NullPointerException.
    return CarDataItemFragment(
      id = id!!,
      value = value!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarDataItemFragment) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
