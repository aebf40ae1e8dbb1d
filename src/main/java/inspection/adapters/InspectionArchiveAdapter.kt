package inspection.adapters

import app.graphql.ArchiveCarMutation.Data
import app.graphql.ArchiveCarMutation.EvaArchiveInspection
import l8.Adapters
import l8.CustomScalarAdapters
import l8.b_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes the archive mutation result, whose only field is evaArchiveInspection.
 */
internal object InspectionArchiveAdapter : b_2<Data> {
    val RESPONSE_NAMES: List<String> = listOf("evaArchiveInspection")

    override fun a(reader: g_2, customScalarAdapters: CustomScalarAdapters): Data {
        var evaArchiveInspection: EvaArchiveInspection? = null
        while (true) {
            // Loops over matching field names; an index outside the list ends the object.
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> evaArchiveInspection =
                    Adapters.c(InspectionIdAdapter, false).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws when the response lacked evaArchiveInspection.
        return Data(evaArchiveInspection!!)
    }

    override fun b(writer: h_2, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.V0("evaArchiveInspection")
        Adapters.c(InspectionIdAdapter, false).b(writer, customScalarAdapters, value.evaArchiveInspection)
    }
}
