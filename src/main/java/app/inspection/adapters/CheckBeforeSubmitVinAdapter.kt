package app.inspection.adapters

import app.inspection2.CheckBeforeSubmitVinQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Here the "checkBeforeSubmitVin" field is required, unlike the optional fields in the other
 * adapters.
 */
internal object CheckBeforeSubmitVinAdapter : b_2<CheckBeforeSubmitVinQuery.Data> {
    val RESPONSE_NAMES = listOf("checkBeforeSubmitVin")
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2,
    ): CheckBeforeSubmitVinQuery.Data {
        var checkBeforeSubmitVin: CheckBeforeSubmitVinQuery.CheckBeforeSubmitVin? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // The adapter is not wrapped in the nullable adapter, so a null value is not
                // accepted at this point.
                0 ->
                    checkBeforeSubmitVin =
                        d_2.c(VehicleTypenameAdapter,
                            true).a(
                            reader,
                            customScalarAdapters
                        ) as CheckBeforeSubmitVinQuery.CheckBeforeSubmitVin

                else -> break
            }
        }
        // Throws if the response had no "checkBeforeSubmitVin" key.
        return CheckBeforeSubmitVinQuery.Data(
            checkBeforeSubmitVin = checkBeforeSubmitVin!!
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: CheckBeforeSubmitVinQuery.Data
    ) {
        writer.V0("checkBeforeSubmitVin")
        // The same non-null wrapping is used on write, so a null value cannot be written.
        d_2.c(VehicleTypenameAdapter,
            true).b(writer,
            customScalarAdapters,
            value.checkBeforeSubmitVin)
    }
}
