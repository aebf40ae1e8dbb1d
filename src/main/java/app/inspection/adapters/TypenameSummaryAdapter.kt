/*
 * Does for each Highlight of UpdateInspectionMutation what TypenameDataAdapter does for mandatory
 * equipment. It reads __typename, then has VehicleImageSetAdapter read the same object again as
 * highlightFragment.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.UpdateInspectionMutation as InspectionData
import app.vehicle.VehicleImageSetAdapter

internal object TypenameSummaryAdapter : Adapter<InspectionData.Highlight> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionData.Highlight {
    var _typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinding needs the buffered reader that HighlightsAdapter provides by wrapping this adapter
    // with obj(true).
    reader.rewind()
    val highlightFragment = VehicleImageSetAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename makes the !! throw NullPointerException before the Highlight is built.
    return InspectionData.Highlight(
      __typename = _typename!!,
      highlightFragment = highlightFragment
    )

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InspectionData.Highlight,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The fragment writes its fields into the object already opened around __typename, so no name
    // call precedes it.
    VehicleImageSetAdapter.toJson(writer, customScalarAdapters, value.highlightFragment)
  }
}
