package inspection.adapters

import app.graphql.InspectionsListQuery.PageInfo
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object PageInfoAdapter2 : b_2<PageInfo> {

  val RESPONSE_NAMES = listOf(
    "endCursor",
    "hasNextPage"
  )

  /**
   * Both fields are required: if either key is absent, the non-null assertions below throw instead
   * of building a partial PageInfo.
   */
  override fun a(
    reader: g_2,
    customScalarAdapters: j_2,
  ): PageInfo {
    var _endCursor: String? = null
    var _hasNextPage: Boolean? = null

    while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // A key absent from RESPONSE_NAMES stops the loop, so fields arriving after it are never
        // read.
        0 -> _endCursor = d_2.a.a(reader, customScalarAdapters)
        1 -> _hasNextPage =
            d_2.f.a(reader, customScalarAdapters)
        else -> break
      }
    }

    return PageInfo(
      endCursor = _endCursor!!,
      hasNextPage = _hasNextPage!!
    )
  }

  override fun b(
    writer: h_2,
    customScalarAdapters: j_2,
    value: PageInfo,
  ) {
    writer.V0("endCursor")
    d_2.a.b(writer, customScalarAdapters,
        value.endCursor)
    writer.V0("hasNextPage")
    d_2.f.b(writer, customScalarAdapters,
        value.hasNextPage)
  }
}
