/*
 * Reads and writes the MetaHighlights object of UpdateInspectionMutation. Its only field,
 * highlights, is a nullable JSON array whose elements are Highlight objects handled by
 * TypenameSummaryAdapter inside a buffered object wrapper.
 */
package app.inspection.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.inspection2.UpdateInspectionMutation as InspectionData

internal object HighlightsAdapter : Adapter<InspectionData.MetaHighlights> {
  private val RESPONSE_NAMES: List<String> = listOf("highlights")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspectionData.MetaHighlights {
    var _highlights: List<InspectionData.Highlight>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Through nullable(), both a missing highlights key and a JSON null give null. obj(true)
        // buffers each array element so that TypenameSummaryAdapter can rewind it.
        0 -> _highlights = TypenameSummaryAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return InspectionData.MetaHighlights(
      highlights = _highlights,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InspectionData.MetaHighlights,
  ) {
    writer.name("highlights")
    // The name is always written; a null list comes out as a JSON null rather than being left out.
    TypenameSummaryAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.highlights)
  }
}
