/*
 * Immutable purchased-car state whose fields default to null or false when omitted.
 */
package purchased

import auction.details.AuctionOption

data class VolvoCarPurchasedDataState(

        val price: Int? = null,
        val hasSubmitToTelraNiaRole: Boolean = false,
        val hasSubmitTo24AuctionRole: Boolean = false,
        val auctionOption: AuctionOption? = null
)
