package api.adapters

import app.graphql.operations.GetBuiltDatesQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

object BuiltDatesQueryAdapter : b_2<GetBuiltDatesQuery.Data> {
    val RESPONSE_NAMES = listOf("getBuiltDates")

    override fun a(reader: g_2, customScalarAdapters: j_2): GetBuiltDatesQuery.Data {
        var getBuiltDates: List<GetBuiltDatesQuery.GetBuiltDate?>? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // The list is required but its elements may each be null.
                0 -> getBuiltDates = d_2.a(d_2.b(d_2.c(VehicleDataAdapter, true))).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing getBuiltDates throws here; it is not replaced by an empty list.
        return GetBuiltDatesQuery.Data(
            getBuiltDates!!
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: GetBuiltDatesQuery.Data) {
        writer.V0("getBuiltDates")
        // Uses the same wrapping as the reader, so null elements are written back as null.
        d_2.a(d_2.b(d_2.c(VehicleDataAdapter, true))).b(writer, customScalarAdapters, value.getBuiltDates)
    }
}
