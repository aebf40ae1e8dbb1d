package api.adapters

import app.graphql.operations.SubmitLicensePlateMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes the data of SubmitLicensePlateMutation under "submitLicensePlate".
 */
object SubmitLicensePlateAdapter : b_2<SubmitLicensePlateMutation.SubmitLicensePlateData> {

    val RESPONSE_NAMES = listOf("submitLicensePlate")

    override fun a(reader: g_2, customScalarAdapters: j_2): SubmitLicensePlateMutation.SubmitLicensePlateData {
        var submitLicensePlate: SubmitLicensePlateMutation.SubmitLicensePlate? = null

        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // The object is read by WalkinInspectionAdapter inside a nullable wrapper, so null
                // stays null.
                0 -> submitLicensePlate = d_2.b(d_2.c(WalkinInspectionAdapter, true)).a(reader, customScalarAdapters)

                else -> break
            }
        }

        // No assertion: an absent field also leaves the result null.
        return SubmitLicensePlateMutation.SubmitLicensePlateData(
            submitLicensePlate = submitLicensePlate
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: SubmitLicensePlateMutation.SubmitLicensePlateData) {
        writer.V0("submitLicensePlate")
        d_2.b(d_2.c(WalkinInspectionAdapter, true)).b(writer, customScalarAdapters, value.submitLicensePlate)
    }
}
