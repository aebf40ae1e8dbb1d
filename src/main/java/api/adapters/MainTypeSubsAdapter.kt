package api.adapters

import app.graphql.operations.GetMainTypeSubsQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes the data of GetMainTypeSubsQuery, which holds the single field
 * "getMainTypeSubs".
 */
object MainTypeSubsAdapter : b_2<GetMainTypeSubsQuery.Data> {

    val RESPONSE_NAMES = listOf("getMainTypeSubs")

    override fun a(reader: g_2, customScalarAdapters: j_2): GetMainTypeSubsQuery.Data {
        var getMainTypeSubs: List<GetMainTypeSubsQuery.MainTypeSub?>? = null

        while (true) {
            // The loop ends on the first index other than 0, so fields not in RESPONSE_NAMES are
            // never collected here.
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> getMainTypeSubs =
                    d_2.a(d_2.b(d_2.c(MainTypeSubAdapter, true))).a(
                        reader,
                        customScalarAdapters
                    )

                else -> break
            }
        }

        // Throws if "getMainTypeSubs" never appeared in the response; the list itself is required,
        // though its items may be null.
        return GetMainTypeSubsQuery.Data(
            mainTypeSubs = getMainTypeSubs!!
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: GetMainTypeSubsQuery.Data) {
        writer.V0("getMainTypeSubs")
        d_2.a(d_2.b(d_2.c(MainTypeSubAdapter, true)))
            .b(writer, customScalarAdapters, value.mainTypeSubs)
    }
}
