package app.graphql.adapters2

import l8.b_2
import l8.d_2
import l8.j_2
import licenseplate.graphql.UpdateLicensePlateMutation
import p8.g_2
import p8.h_2

/**
 * Adapter for the mutation data, whose only field is the nullable submitted inspection.
 */
object PiSubmitLicensePlateAdapter :
    b_2<UpdateLicensePlateMutation.UpdateLicensePlateData> {

    val FIELD_NAMES = listOf("piSubmitLicensePlate")

    override fun a(reader: g_2, customScalarAdapters: j_2):
        UpdateLicensePlateMutation.UpdateLicensePlateData {
        var piSubmitLicensePlate: UpdateLicensePlateMutation.PiSubmitLicensePlate? = null

        while (true) {
            when (reader.K0(FIELD_NAMES)) {
                // Wraps the inspection adapter so a JSON null becomes a null value rather than an
                // error.
                0 -> piSubmitLicensePlate = d_2.b(
                    d_2.c(InspectionFieldsAdapter, true)
                ).a(reader, customScalarAdapters)
                else -> break
            }
        }

        return UpdateLicensePlateMutation.UpdateLicensePlateData(piSubmitLicensePlate)
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: UpdateLicensePlateMutation.UpdateLicensePlateData
    ) {
        writer.V0("piSubmitLicensePlate")
        // Writing uses the same nullable wrapping, so a null value is written as JSON null.
        d_2.b(d_2.c(InspectionFieldsAdapter, true)).b(
            writer,
            customScalarAdapters,
            value.piSubmitLicensePlate
        )
    }
}
