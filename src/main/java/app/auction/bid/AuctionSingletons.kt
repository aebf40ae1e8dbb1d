/*
 * Holds fixed composable lambdas in a singleton object, so each lambda instance is created once
 * and reused wherever it is passed. itemLambda renders BidOptionsHeader, and modalLambda renders
 * BidOptionList over a hard-coded list with an empty callback.
 */
package app.auction.bid

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.auction.AuctionEndedBidItem

object AuctionSingletons {
    /**
     * Typed as a LazyItemScope extension so it can be passed directly as a lazy list item's
     * content.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        BidOptionsHeader()
    }

    // Sample bids for the bid option list
    val modalLambda: @Composable () -> Unit = {
        BidOptionList(
            listOf(
                AuctionEndedBidItem("", 85000, "Premium Auto", false, false),
                AuctionEndedBidItem("", 280000, "Go Cars GmbH", false, true),
                AuctionEndedBidItem("", 7800, "Ultra Auto Dealer", true, false),
                AuctionEndedBidItem("", 7300, "Auto Trader", true, false),
                AuctionEndedBidItem("", 7300, "Premium Auto", true, false),
                AuctionEndedBidItem("", 7000, "Go Cars GmbH", true, false),
                AuctionEndedBidItem("", 6000, "Ultra Auto Dealer", true, false)
            ),
            {}
        )
    }
}
