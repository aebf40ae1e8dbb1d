/*
 * Reads and writes a UserInspectionTypeFragment. It hands type to InspectionTypeRefAdapter through
 * a nullable wrapper and name to NullableStringAdapter, so enabled is the only field that must be
 * present. fromJson collects the three fields in any order, and toJson writes all three, emitting
 * JSON null for an absent optional value.
 */
package user

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import adapters.InspectionTypeRefAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import types.InspectionTypeRef

internal object UserInspectionTypeFragmentAdapter : Adapter<UserInspectionTypeFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserInspectionTypeFragment {
    var _type: InspectionTypeRef? = null
    var _enabled: Boolean? = null
    var _name: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Wrapping InspectionTypeRefAdapter with IntAdapter lets a null type pass through rather than
        // reaching the inner adapter.
        0 -> _type = InspectionTypeRefAdapter.nullable().fromJson(reader, customScalarAdapters)
        // enabled is the one required field, so without it the !! below throws.
        1 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // type and name are passed through as read, so an absent field and an explicit null both yield
    // null.
    return UserInspectionTypeFragment(
      type = _type,
      enabled = _enabled!!,
      name = _name,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserInspectionTypeFragment,
  ) {
    // Example: type null, enabled true and name null are written as "type": null, "enabled": true,
    // "name": null.
    writer.name("type")
    InspectionTypeRefAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    writer.name("enabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  val RESPONSE_NAMES: List<String> = listOf("type", "enabled", "name")
}
