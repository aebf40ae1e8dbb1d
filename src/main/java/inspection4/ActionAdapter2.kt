/*
 * Converts between JSON and InspectionFragment.Action. fromJson first collects __typename, then
 * rewinds and lets InspectionActionAdapter parse the same object into the fragment, so the JSON
 * object is read twice. toJson emits __typename followed by whatever InspectionActionAdapter.write
 * adds to the current object.
 */
package inspection4

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ActionAdapter2 : Adapter<InspectionFragment.Action> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InspectionFragment.Action {
    var __typename: String? = null
    // Loops only while selectName matches __typename; a repeated key overwrites the earlier value.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewind so the fragment adapter reads the same object again
    reader.rewind()
    val inspectionActionFragment = InspectionActionAdapter.read(reader, customScalarAdapters)
    // Throws NullPointerException if __typename never appeared in the object.
    return InspectionFragment.Action(__typename = __typename!!,
        inspectionActionFragment = inspectionActionFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InspectionFragment.Action,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    InspectionActionAdapter.write(writer, customScalarAdapters, value.inspectionActionFragment)
  }
}
