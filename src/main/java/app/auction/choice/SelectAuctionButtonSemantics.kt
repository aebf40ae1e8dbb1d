package app.auction.choice

import y2.a0_2
import y2.w_2

/**
 * Test tag used to find the select auction button.
 */
internal val SelectAuctionButtonSemantics: (a0_2) -> Unit = { 
    semantics ->
    w_2.e(semantics, "selectAuctionButton")
}
