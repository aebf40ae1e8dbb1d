package app.inspection.adapters

import app.inspection2.AcceptTopBidMutation
import l8.b_2
import l8.d_2
import l8.j_2
import p8.g_2
import p8.h_2

/**
 * @see app.inspection2.AcceptTopBidMutation
 */
object AcceptTopBidAdapter: b_2<AcceptTopBidMutation.Data> {

    val responseNames = listOf("evaAcceptTopBid")

    override fun a(
        reader: g_2,
        customScalarAdapters: j_2
    ): AcceptTopBidMutation.Data {
        var evaAcceptTopBid: AcceptTopBidMutation.EvaAcceptTopBid? = null
        while (true) {
            when (reader.K0(responseNames)) {
                // Only index 0 is matched; any other result, including end of object, stops
                // reading.
                0 -> evaAcceptTopBid = d_2.c(TypenameFragmentAdapter4, true).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws if evaEcreaseExpectedPrice was absent from the response, since the field is
        // non-null in Data.
        return AcceptTopBidMutation.Data(
            evaAcceptTopBid = evaAcceptTopBid!!
        )
    }

    override fun b(
        writer: h_2,
        customScalarAdapters: j_2,
        value: AcceptTopBidMutation.Data
    ) {
        // Writing this name keeps the output readable by a.
        writer.V0("evaAcceptTopBid")
        d_2.c(TypenameFragmentAdapter4, true)
            .b(writer, customScalarAdapters, value.evaAcceptTopBid)
    }

}
