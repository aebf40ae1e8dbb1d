package inspection.adapters

import app.graphql.InspectionSearchQuery.PageInfo
import l8.Adapters
import l8.CustomScalarAdapters
import l8.b_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes paging state for the search results.
 */
internal object PageInfoAdapter : b_2<PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    override fun a(reader: g_2, customScalarAdapters: CustomScalarAdapters): PageInfo {
        var endCursor: kotlin.String? = null
        var hasNextPage: kotlin.Boolean? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> endCursor = Adapters.a.a(reader, customScalarAdapters)
                1 -> hasNextPage = Adapters.f.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required; either missing throws here.
        return PageInfo(endCursor!!, hasNextPage!!)
    }

    override fun b(writer: h_2, customScalarAdapters: CustomScalarAdapters, value: PageInfo) {
        writer.V0("endCursor")
        Adapters.a.b(writer, customScalarAdapters, value.endCursor)
        writer.V0("hasNextPage")
        Adapters.f.b(writer, customScalarAdapters, value.hasNextPage)
    }
}
