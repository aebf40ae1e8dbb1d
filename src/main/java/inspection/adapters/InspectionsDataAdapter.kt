package inspection.adapters

import app.graphql.InspectionsListQuery.Inspection
import app.graphql.InspectionsListQuery.InspectionsV2
import app.graphql.InspectionsListQuery.PageInfo
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes the InspectionsV2 object field by field, matching JSON keys against
 * RESPONSE_NAMES by position.
 */
object InspectionsDataAdapter : b_2<InspectionsV2> {

  val RESPONSE_NAMES = listOf(
    "pageInfo",
    "inspections"
  )

  override fun a(
    reader: g_2,
    customScalarAdapters: j_2,
  ): InspectionsV2 {
    var _pageInfo: PageInfo? = null
    var _inspections: List<Inspection>? = null

    while (true) {
      // K0 returns the index of the next known key; any other result ends the object, so key order
      // in the response does not matter.
      when (reader.K0(RESPONSE_NAMES)) {
        0 -> _pageInfo =
            d_2.b(d_2.c(PageInfoAdapter2, false)).a(reader, customScalarAdapters)
        1 -> _inspections =
            d_2.a(d_2.c(InspectionFragmentAdapter, true)).a(reader,
                customScalarAdapters)
        else -> break
      }
    }

    return InspectionsV2(
      pageInfo = _pageInfo,
      inspections = _inspections!!
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: InspectionsV2,
  ) {
    writer.V0("pageInfo")
    d_2.b(d_2.c(PageInfoAdapter2, false)).b(writer,
        customScalarAdapters, value.pageInfo)
    writer.V0("inspections")
    d_2.a(d_2.c(InspectionFragmentAdapter, true)).b(writer,
        customScalarAdapters, value.inspections)
  }
}
