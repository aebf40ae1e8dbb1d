/*
 * Converts an inspection action fragment, a nullable enum name plus a nullable reason text, to and
 * from the fields of one JSON object.
 */
package app.inspection9

import app.enums.adapters.InspectionAction_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object InspectionActionAdapter : Adapter<InspectionActionFragment> {
  val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "reason"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionActionFragment {
    var _name: app.vehicle3.InspectionAction? = null
    var _reason: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() wraps the enum adapter so a JSON null gives a null name instead of reaching
        // the enum adapter.
        0 -> _name = InspectionAction_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> _reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are optional, so a missing name or reason leaves that property null.
    return InspectionActionFragment(
      name = _name,
      reason = _reason
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InspectionActionFragment
  ) {
    writer.name("name")
    // The same nullable wrapping applies when writing, so a null name is written as JSON null.
    InspectionAction_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    writer.name("reason")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
  }
}
