package app.inspection.adapters

import app.inspection2.InspectionData

/**
 * Holds a nullable list whose entries may each be null.
 */
internal object HighlightsAdapter : l8.b_2<InspectionData.MetaHighlights> {
  private val RESPONSE_NAMES: List<String> = listOf("highlights")

  override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): InspectionData.MetaHighlights {
    var _highlights: List<InspectionData.Highlight?>? = null
    loop@ while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // The outer nullable wrapper allows a missing list; the list itself holds objects of its
        // own, so individual entries can be null.
        0 -> _highlights = l8.d_2.b(l8.d_2.a(l8.d_2.c(TypenameSummaryAdapter, true))).a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return InspectionData.MetaHighlights(
      highlights = _highlights,
    )
  }

  override fun b(
    writer: p8.h_2,
    customScalarAdapters: l8.j_2,
    `value`: InspectionData.MetaHighlights,
  ) {
    writer.V0("highlights")
    // Writes the same nesting used when reading, so a null list or null entries pass through
    // unchanged.
    l8.d_2.b(l8.d_2.a(l8.d_2.c(TypenameSummaryAdapter, true))).b(writer, customScalarAdapters, value.highlights)
  }
}
