package app.inspection.adapters

import app.inspection2.EvaRerunAuto1DirectAuctionMutation

/**
 * Top-level data of the rerun mutation; the result field is required.
 */
object RerunAuctionAdapter : l8.b_2<EvaRerunAuto1DirectAuctionMutation.Data> {
    val RESPONSE_NAMES = listOf("evaRerunAuto1DirectAuction")

    override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): EvaRerunAuto1DirectAuctionMutation.Data {
        var evaRerunAuto1DirectAuction: EvaRerunAuto1DirectAuctionMutation.Rerun? = null
        loop@ while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // Not wrapped as nullable, unlike the submit mutation's field; the true flag is
                // used with the typename-fragment adapter.
                0 -> evaRerunAuto1DirectAuction = l8.d_2.c(TypenameFragmentAdapterD, true).a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return EvaRerunAuto1DirectAuctionMutation.Data(
            evaRerunAuto1DirectAuction = evaRerunAuto1DirectAuction!!
        )
    }

    override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: EvaRerunAuto1DirectAuctionMutation.Data) {
        writer.V0("evaRerunAuto1DirectAuction")
        l8.d_2.c(TypenameFragmentAdapterD, true).b(writer, customScalarAdapters, value.evaRerunAuto1DirectAuction)
    }
}
