/*
 * Converts an inspection action between JSON and InspectionActionFragment. fromJson reads name and
 * reason in whatever order they arrive, and toJson writes them back as name and then reason. The
 * name value is an InspectionActionName, produced and consumed by CategoryAdapter.
 */
package vehicle.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import adapters.CategoryAdapter
import app.vehicle2.InspectionActionName
object InspectionActionFragmentAdapter : Adapter<InspectionActionFragment> {
  /**
   * Index 0 selects name and index 1 selects reason in the when branches of fromJson, so the two
   * must stay aligned.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "name",
    "reason",
  )

  /**
   * name goes through CategoryAdapter wrapped by nullable(), and reason through NullableStringAdapter; both stay null
   * when absent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionActionFragment {
    var __name: InspectionActionName? = null
    var __reason: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __name = CategoryAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> __reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return InspectionActionFragment(
      name = __name,
      reason = __reason
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InspectionActionFragment,
  ) {
    writer.name("name")
    // This uses the same nullable() wrapper as fromJson, so a null name is written as JSON null
    // without being passed to CategoryAdapter.
    CategoryAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    writer.name("reason")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
  }
}
