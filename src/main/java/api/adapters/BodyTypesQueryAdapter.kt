package api.adapters

import app.graphql.operations.GetBodyTypesQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object BodyTypesQueryAdapter : b_2<GetBodyTypesQuery.Data> {
    val RESPONSE_NAMES = listOf("getBodyTypes")

    override fun a(reader: g_2, customScalarAdapters: j_2): GetBodyTypesQuery.Data {
        var getBodyTypes: List<GetBodyTypesQuery.GetBodyType?>? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // The list itself must be present, while each element may be null, as the wrapping
                // order shows.
                0 -> getBodyTypes =
                    d_2.a(d_2.b(d_2.c(ManufacturerDataAdapter, true))).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without getBodyTypes throws here rather than yielding an empty list.
        return GetBodyTypesQuery.Data(
            getBodyTypes!!
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: GetBodyTypesQuery.Data) {
        writer.V0("getBodyTypes")
        // Same list and nullable-element wrapping as the reader, so null entries are written as
        // null.
        d_2.a(d_2.b(d_2.c(ManufacturerDataAdapter, true))).b(
            writer, customScalarAdapters, value.getBodyTypes
        )
    }
}
