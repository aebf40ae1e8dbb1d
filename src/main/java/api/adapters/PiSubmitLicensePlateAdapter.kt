package api.adapters

import app.graphql.operations.PiSubmitLicensePlateMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes the data of PiSubmitLicensePlateMutation under "piSubmitLicensePlate".
 */
object PiSubmitLicensePlateAdapter : b_2<PiSubmitLicensePlateMutation.PiSubmitLicensePlateData> {

    val RESPONSE_NAMES = listOf("piSubmitLicensePlate")

    override fun a(reader: g_2, customScalarAdapters: j_2): PiSubmitLicensePlateMutation.PiSubmitLicensePlateData {
        var piSubmitLicensePlate: PiSubmitLicensePlateMutation.PiSubmitLicensePlate? = null

        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // The result is nullable, so a null value in the response is kept as null.
                0 -> piSubmitLicensePlate = d_2.b(d_2.c(PiSubmitLicensePlateDataAdapter, true)).a(reader, customScalarAdapters)

                else -> break
            }
        }

        // No non-null assertion: an absent field also leaves the result null.
        return PiSubmitLicensePlateMutation.PiSubmitLicensePlateData(
            piSubmitLicensePlate = piSubmitLicensePlate
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: PiSubmitLicensePlateMutation.PiSubmitLicensePlateData) {
        writer.V0("piSubmitLicensePlate")
        d_2.b(d_2.c(PiSubmitLicensePlateDataAdapter, true)).b(writer, customScalarAdapters, value.piSubmitLicensePlate)
    }
}
