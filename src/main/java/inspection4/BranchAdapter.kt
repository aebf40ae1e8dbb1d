/*
 * Reads and writes InspectionFragment.Branch as a JSON object with a required name and id;
 * fromJson fills both fields by key and toJson writes them back in that order.
 */
package inspection4

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BranchAdapter : Adapter<InspectionFragment.Branch> {
  val RESPONSE_NAMES: List<String> = listOf("name", "id")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InspectionFragment.Branch {
    var name: String? = null
    var id: Int? = null
    while (true) {
      // selectName gives the key's index in RESPONSE_NAMES, so key order does not matter:
      // {"id":7,"name":"Main"} still yields name "Main" and id 7. Any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: a missing key leaves its variable null, and !! throws
    // NullPointerException.
    return InspectionFragment.Branch(name = name!!, id = id!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InspectionFragment.Branch,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
