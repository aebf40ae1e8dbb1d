package api.adapters

import app.graphql.operations.GetMainTypeDetailsQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object MainTypeDetailsQueryAdapter: b_2<GetMainTypeDetailsQuery.Data> {
    val RESPONSE_NAMES = listOf("getMainTypeDetails")

    override fun a(reader: g_2, customScalarAdapters: j_2): GetMainTypeDetailsQuery.Data {
        var getMainTypeDetails: List<GetMainTypeDetailsQuery.GetMainTypeDetail?>? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // The list must be present; each detail entry may be null.
                0 -> getMainTypeDetails = d_2.a(d_2.b(d_2.c(MainTypeDataAdapter, true))).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without getMainTypeDetails in the response this throws rather than returning an empty
        // list.
        return GetMainTypeDetailsQuery.Data(
            getMainTypeDetails!!
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: GetMainTypeDetailsQuery.Data) {
        writer.V0("getMainTypeDetails")
        // Same wrapping as reading, so null entries are written as null.
        d_2.a(d_2.b(d_2.c(MainTypeDataAdapter, true))).b(writer, customScalarAdapters, value.getMainTypeDetails)
    }
}
