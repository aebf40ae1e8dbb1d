package inspection.adapters

import app.graphql.InspectionSearchQuery.Data
import app.graphql.InspectionSearchQuery.InspectionsV2
import l8.Adapters
import l8.CustomScalarAdapters
import l8.b_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes the search query result with its single inspectionsV2 field.
 */
internal object InspectionsV2FieldAdapter : b_2<Data> {
    val RESPONSE_NAMES: List<String> = listOf("inspectionsV2")

    override fun a(reader: g_2, customScalarAdapters: CustomScalarAdapters): Data {
        var inspectionsV2: InspectionsV2? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> inspectionsV2 =
                    Adapters.c(InspectionConnectionAdapter, false).a(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        // Throws when inspectionsV2 was absent.
        return Data(inspectionsV2!!)
    }

    override fun b(writer: h_2, customScalarAdapters: CustomScalarAdapters,
            value: Data) {
        writer.V0("inspectionsV2")
        Adapters.c(InspectionConnectionAdapter, false).b(writer, customScalarAdapters,
            value.inspectionsV2)
    }
}
