package inspection.adapters

import app.graphql.InspectionSearchQuery.Inspection
import app.graphql.InspectionSearchQuery.InspectionsV2
import app.graphql.InspectionSearchQuery.PageInfo
import l8.Adapters
import l8.CustomScalarAdapters
import l8.b_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes one page of search results: optional pageInfo plus a required list.
 */
internal object InspectionConnectionAdapter : b_2<InspectionsV2> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "inspections")

    override fun a(reader: g_2, customScalarAdapters: CustomScalarAdapters): InspectionsV2 {
        var pageInfo: PageInfo? = null
        var inspections: List<Inspection>? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // pageInfo is wrapped as nullable, so it may be absent or null.
                0 -> pageInfo = Adapters.b(Adapters.c(PageInfoAdapter, false)).a(reader,
                    customScalarAdapters)
                // Each list item is read through the fragment adapter, which rewinds per item.
                1 -> inspections =
                    Adapters.a(Adapters.c(InspectionConnectionFragmentAdapter, true)).a(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        // A missing inspections list throws; a missing pageInfo stays null.
        return InspectionsV2(pageInfo, inspections!!)
    }

    override fun b(writer: h_2, customScalarAdapters: CustomScalarAdapters,
            value: InspectionsV2) {
        writer.V0("pageInfo")
        Adapters.b(Adapters.c(PageInfoAdapter, false)).b(writer, customScalarAdapters,
            value.pageInfo)
        writer.V0("inspections")
        Adapters.a(Adapters.c(InspectionConnectionFragmentAdapter, true)).b(writer,
            customScalarAdapters, value.inspections)
    }
}
