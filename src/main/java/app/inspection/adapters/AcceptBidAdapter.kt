package app.inspection.adapters

import app.inspection2.EvaAcceptBidMutation

/**
 * Top-level data of the accept-bid mutation; evaAcceptBid is required.
 */
object AcceptBidAdapter : l8.b_2<EvaAcceptBidMutation.Data> {
    val RESPONSE_NAMES = listOf("evaAcceptBid")

    override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): EvaAcceptBidMutation.Data {
        var evaAcceptBid: EvaAcceptBidMutation.EvaAcceptBid? = null
        loop@ while (true) {
            when (reader.K0(RESPONSE_NAMES)) {
                // No nullable wrapper, so a null value is not accepted; the true flag matches the
                // adapter's own rewind of the object.
                0 -> evaAcceptBid = l8.d_2.c(TypenameFragmentAdapterC, true).a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return EvaAcceptBidMutation.Data(
            evaAcceptBid = evaAcceptBid!!
        )
    }

    override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: EvaAcceptBidMutation.Data) {
        writer.V0("evaAcceptBid")
        l8.d_2.c(TypenameFragmentAdapterC, true).b(writer, customScalarAdapters, value.evaAcceptBid)
    }
}
