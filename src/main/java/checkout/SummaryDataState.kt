/*
 * Holds the list of summary items and an optional auction option, null by default.
 */
package checkout

import auction.details.AuctionOption

data class SummaryDataState(
    val list: List<SummaryItem>,
    val auctionOption: AuctionOption? = null
)
