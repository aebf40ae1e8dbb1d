package api.adapters

import app.graphql.operations.GetMainTypesQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes the data of GetMainTypesQuery under the field "getMainTypes".
 */
object MainTypesAdapter : b_2<GetMainTypesQuery.Data> {

    val RESPONSE_NAMES = listOf("getMainTypes")

    /**
     * An unknown field index stops the loop, leaving the collected value as it stands.
     */
    override fun a(reader: g_2, customScalarAdapters: j_2): GetMainTypesQuery.Data {
        var getMainTypes: List<GetMainTypesQuery.MainType?>? = null

        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> getMainTypes = d_2.a(d_2.b(d_2.c(MainTypeItemAdapter, true)))
                    .a(reader, customScalarAdapters)

                else -> break
            }
        }

        // Throws when "getMainTypes" is absent; null entries inside the list are kept.
        return GetMainTypesQuery.Data(
            mainTypes = getMainTypes!!
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: GetMainTypesQuery.Data) {
        writer.V0("getMainTypes")
        d_2.a(d_2.b(d_2.c(MainTypeItemAdapter, true)))
            .b(writer, customScalarAdapters, value.mainTypes)
    }
}
