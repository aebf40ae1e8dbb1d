package app.graphql.adapters2

import licenseplate.graphql.ResolveLicensePlateQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes the single nullable resolveLicensePlate field of the query data.
 */
object ResolveLicensePlateAdapter : b_2<ResolveLicensePlateQuery.ResolveLicensePlateData> {
    val FIELD_NAMES = listOf("resolveLicensePlate")

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): ResolveLicensePlateQuery.ResolveLicensePlateData {
        var resolveLicensePlate: String? = null

        // Reads fields until the reader reports none in FIELD_NAMES; index 0 is
        // resolveLicensePlate.
        while (true) {
            when (reader.K0(FIELD_NAMES)) {
                0 -> resolveLicensePlate =
                    d_2.i.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the field never appeared, the result holds null.
        return ResolveLicensePlateQuery.ResolveLicensePlateData(resolveLicensePlate = resolveLicensePlate)
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: ResolveLicensePlateQuery.ResolveLicensePlateData
    ) {
        writer.V0("resolveLicensePlate")
        d_2.i.b(writer, customScalarAdapters, value.resolveLicensePlate)
    }
}
