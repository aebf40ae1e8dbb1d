package api.adapters

import app.graphql.operations.MSISubmitVinMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * Reads and writes the data of MSISubmitVinMutation under "msiSubmitVin".
 */
object MsiSubmitVinAdapter : b_2<MSISubmitVinMutation.Data> {

    val RESPONSE_NAMES = listOf("msiSubmitVin")

    override fun a(reader: g_2, customScalarAdapters: j_2): MSISubmitVinMutation.Data {
        var msiSubmitVin: MSISubmitVinMutation.MsiSubmitVin? = null

        while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // The result object is nullable, so a null response value stays null instead of
                // failing.
                0 -> msiSubmitVin = d_2.b(d_2.c(MsiSubmitVinDataAdapter, true)).a(reader, customScalarAdapters)

                else -> break
            }
        }

        // No assertion here: an absent field also yields null.
        return MSISubmitVinMutation.Data(
            msiSubmitVin = msiSubmitVin
        )
    }

    override fun b(writer: h_2, customScalarAdapters: j_2, value: MSISubmitVinMutation.Data) {
        writer.V0("msiSubmitVin")
        d_2.b(d_2.c(MsiSubmitVinDataAdapter, true)).b(writer, customScalarAdapters, value.msiSubmitVin)
    }
}
