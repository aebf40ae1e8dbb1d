package inspection.adapters

import app.graphql.InspectionAggregatesQuery.Data
import app.graphql.InspectionAggregatesQuery.InspectionAggregates
import l8.Adapters
import l8.CustomScalarAdapters
import l8.b_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes the aggregates query result with its single inspectionAggregates field.
 */
internal object InspectionAggregatesFieldAdapter : b_2<Data> {
    val RESPONSE_NAMES: List<String> = listOf("inspectionAggregates")

    override fun a(reader: g_2, customScalarAdapters: CustomScalarAdapters): Data {
        var inspectionAggregates: InspectionAggregates? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // The true flag passes the field to the nested adapter as a fragment-bearing
                // object.
                0 -> inspectionAggregates =
                    Adapters.c(InspectionAggregatesFragmentAdapter, true).a(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        // Throws when inspectionAggregates was absent from the response.
        return Data(inspectionAggregates!!)
    }

    override fun b(writer: h_2, customScalarAdapters: CustomScalarAdapters,
            value: Data) {
        writer.V0("inspectionAggregates")
        Adapters.c(InspectionAggregatesFragmentAdapter, true).b(writer, customScalarAdapters, value.inspectionAggregates)
    }
}
