package app.inspection.adapters

import app.inspection2.InspectionStatusQuery

/**
 * Top-level data of the status query; inspection may be null.
 */
object InspectionAdapter2 : l8.b_2<InspectionStatusQuery.InspectionStatusData> {
    val RESPONSE_NAMES = listOf("inspection")

    override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): InspectionStatusQuery.InspectionStatusData {
        var inspection: InspectionStatusQuery.InspectionNode? = null
        loop@ while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // Null inspection is accepted; a present one is parsed by StatusCarAdapter, which
                // requires hash, status and car.
                0 -> inspection = l8.d_2.b(l8.d_2.c(StatusCarAdapter, false)).a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return InspectionStatusQuery.InspectionStatusData(
            inspection = inspection
        )
    }

    override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: InspectionStatusQuery.InspectionStatusData) {
        writer.V0("inspection")
        // Writes the same nullable form it reads.
        l8.d_2.b(l8.d_2.c(StatusCarAdapter, false)).b(writer, customScalarAdapters, value.inspection)
    }
}
