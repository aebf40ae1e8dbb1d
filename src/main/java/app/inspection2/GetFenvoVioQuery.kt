package app.inspection2

import app.inspection.adapters.FenvoVioAdapter
import app.graphql.adapters.KindCodeAdapter
import app.vehicle.AuctionOptionFragment
import l8.a0_2
import l8.d_2
import l8.j_2
import l8.u_2
import l8.v_2
import l8.x_2
import p8.h_2
import vehicle.CheckoutType

data class GetFenvoVioQuery(
    val inspectionId: Int,
    val checkoutType: x_2<CheckoutType?>
) : a0_2<GetFenvoVioQuery.Data> {

    /**
     * inspectionId is declared Int! and is always written. $checkoutType has no "!", so omitting
     * it is valid and counts as not provided.
     */
    override fun a(
        writer: h_2,
        customScalarAdapters: j_2
    ) {
        writer.V0("inspectionId")
        d_2.b.b(
            writer,
            customScalarAdapters,
            inspectionId)
        // checkoutType is only written when a value is present
        if (checkoutType is x_2.c_2) {
            writer.V0("checkoutType")
            d_2.d(
                d_2.b(KindCodeAdapter)
            ).b(writer, customScalarAdapters, checkoutType)
        }
    }

    override fun b(): u_2 =
        d_2.c(FenvoVioAdapter, false)

    override fun c(): String =
        "d8a4536ec1bba2a60600c79367cdc5220b7a68625a1725d0e7d88828c7c79391"

    /**
     * AuctionOptionFragment is defined here because the spread needs it in the same text.
     */
    override fun d(): String =
        "query GetFenvoVio(\$inspectionId: Int!, \$checkoutType: CheckoutTypeTypes) { getFenvoVio(checkoutType: \$checkoutType, inspectionId: \$inspectionId) { __typename ...AuctionOptionFragment } }" +
                "  fragment AuctionOptionFragment on AuctionOption { id duration }"

    override fun name(): String = "GetFenvoVio"

    /**
     * Nullable, so a null list is kept as null rather than as an empty list.
     */
    data class Data(
        val getFenvoVio: List<GetAuctionOption>?
    ) : v_2.a_2

    data class GetAuctionOption(
        val __typename: String,
        val auctionOptionFragment: AuctionOptionFragment
    )
}
