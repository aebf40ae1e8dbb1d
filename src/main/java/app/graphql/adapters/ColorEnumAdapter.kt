/*
 * Maps InspectionAction to and from its raw string, and falls back to UNKNOWN__ for strings that
 * no entry matches.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import vehicle.InspectionAction

object ColorEnumAdapter : Adapter<InspectionAction> {
  /**
   * Scans every entry of values() for an exact, case-sensitive rawValue match, so an unmatched
   * string yields UNKNOWN__; a null from nextString throws at the !! instead.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = reader.nextString()!!.let { rawValue -> InspectionAction.values().firstOrNull { it.rawValue == rawValue } ?: InspectionAction.UNKNOWN__ }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InspectionAction
  ) {
    writer.value(value.rawValue)
  }
}
