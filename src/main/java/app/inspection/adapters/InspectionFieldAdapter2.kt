package app.inspection.adapters

import app.inspection2.InspectionSellerInfoQuery
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Adapter for the root data; "inspection" may be missing or null, and that gives a null
 * inspection.
 */
internal object InspectionFieldAdapter2 : b_2<InspectionSellerInfoQuery.Data> {
    val RESPONSE_NAMES = listOf("inspection")
    override fun a(
        reader: g_2,
        customScalarAdapters: j_2,
    ): InspectionSellerInfoQuery.Data {
        var inspection: InspectionSellerInfoQuery.Inspection? = null
        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // The nullable wrapper lets a JSON null through before the seller info adapter is
                // called.
                0 ->
                    inspection =
                        d_2.b(d_2.c(InspectionSellerInfoAdapter,
                            true)).a(reader,
                            customScalarAdapters) as InspectionSellerInfoQuery.Inspection?

                else -> break
            }
        }
        // Stays null if the key never came.
        return InspectionSellerInfoQuery.Data(
            inspection = inspection
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: InspectionSellerInfoQuery.Data
    ) {
        writer.V0("inspection")
        // Uses the same wrapping as the read, so a null inspection is written back as null.
        d_2.b(d_2.c(InspectionSellerInfoAdapter,
            true)).b(writer,
            customScalarAdapters,
            value.inspection)
    }
}
