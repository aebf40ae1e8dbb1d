package api.adapters

import app.graphql.operations.ResolveLicensePlateQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes the data of ResolveLicensePlateQuery: a single nullable string.
 */
object ResolveLicensePlateAdapter : b_2<ResolveLicensePlateQuery.ResolveLicensePlateData> {

    val RESPONSE_NAMES = listOf("resolveLicensePlate")

    override fun a(reader: g_2, customScalarAdapters: j_2): ResolveLicensePlateQuery.ResolveLicensePlateData {
        var resolveLicensePlate: String? = null

        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // Read with the nullable string adapter, so a null response value stays null.
                0 -> resolveLicensePlate = d_2.i.a(reader, customScalarAdapters)

                else -> break
            }
        }

        // No assertion here: a missing field also yields null.
        return ResolveLicensePlateQuery.ResolveLicensePlateData(
            resolveLicensePlate = resolveLicensePlate
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: ResolveLicensePlateQuery.ResolveLicensePlateData) {
        writer.V0("resolveLicensePlate")
        d_2.i.b(writer, customScalarAdapters, value.resolveLicensePlate)
    }
}
