package inspection.adapters

import app.graphql.ArchiveCarMutation.EvaArchiveInspection
import l8.Adapters
import l8.CustomScalarAdapters
import l8.b_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes the archived inspection object, holding only an integer inspectionId.
 */
internal object InspectionIdAdapter : b_2<EvaArchiveInspection> {
    val RESPONSE_NAMES: List<String> = listOf("inspectionId")

    override fun a(reader: g_2, customScalarAdapters: CustomScalarAdapters): EvaArchiveInspection {
        var inspectionId: kotlin.Int? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                0 -> inspectionId = Adapters.b.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing inspectionId throws here instead of producing a partial object.
        return EvaArchiveInspection(inspectionId!!)
    }

    override fun b(writer: h_2, customScalarAdapters: CustomScalarAdapters,
            value: EvaArchiveInspection) {
        writer.V0("inspectionId")
        Adapters.b.b(writer, customScalarAdapters, value.inspectionId)
    }
}
