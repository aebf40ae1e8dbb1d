package app.inspection.adapters

import app.inspection2.SearchDuplicateInspectionQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Adapter for the root data; "searchDuplicateInspection" is optional, and a null result means
 * nothing was found in the response.
 */
internal object SearchDuplicateInspectionAdapter :
    b_2<SearchDuplicateInspectionQuery.Data> {
    val RESPONSE_NAMES = listOf("searchDuplicateInspection")
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2,
    ): SearchDuplicateInspectionQuery.Data {
        var searchDuplicateInspection: SearchDuplicateInspectionQuery.SearchDuplicateInspection? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // The nullable wrapper handles a JSON null before SearchDuplicateResultAdapter
                // reads the object.
                0 ->
                    searchDuplicateInspection =
                        d_2.b(d_2.c(SearchDuplicateResultAdapter,
                            true)).a(reader,
                            customScalarAdapters) as SearchDuplicateInspectionQuery.SearchDuplicateInspection?

                else -> break
            }
        }
        // No check is made, so a missing key gives a null field, not an exception.
        return SearchDuplicateInspectionQuery.Data(
            searchDuplicateInspection = searchDuplicateInspection
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: SearchDuplicateInspectionQuery.Data
    ) {
        writer.V0("searchDuplicateInspection")
        // Uses the same wrapping as the read, so the written JSON reads back to an equal value.
        d_2.b(d_2.c(SearchDuplicateResultAdapter,
            true)).b(writer,
            customScalarAdapters,
            value.searchDuplicateInspection)
    }
}
