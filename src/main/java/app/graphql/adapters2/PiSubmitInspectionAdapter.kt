package app.graphql.adapters2

import jsonwriting.writeValueThenName
import l8.b_2
import l8.d_2
import l8.j_2
import l8.x_2
import licenseplate.graphql.UpdateLicensePlateMutation
import p8.g_2
import p8.h_2

/**
 * Only serialises mutation variables; reading them back is not supported.
 */
class PiSubmitInspectionAdapter : b_2<UpdateLicensePlateMutation> {

    override fun a(reader: g_2, customScalarAdapters: j_2): UpdateLicensePlateMutation =
        throw UnsupportedOperationException()

    override fun b(writer: h_2, customScalarAdapters: j_2, value: UpdateLicensePlateMutation) =
        write(writer, customScalarAdapters, value)

    companion object {
        @JvmStatic
        fun write(
            writer: h_2,
            customScalarAdapters: j_2,
            value: UpdateLicensePlateMutation,
        ) {
            // Each field name is written before its value; the helper writes one value and then
            // the next name.
            writer.V0("inspectionId")
            val adapter = d_2.b
            // writes the value, then the name of the following field
            writeValueThenName(value.inspectionId, adapter, writer, customScalarAdapters, "branchId")
            writeValueThenName(value.branchId, adapter, writer, customScalarAdapters, "licensePlate")
            d_2.g.b(writer, customScalarAdapters, value.licensePlate)

            // externalId is written only when it is the present case of x_2; otherwise the field
            // is left out entirely.
            if (value.externalId is x_2.c_2) {
                writer.V0("externalId")
                d_2.d(d_2.i).b(writer, customScalarAdapters, value.externalId as x_2.c_2)
            }
        }
    }
}
