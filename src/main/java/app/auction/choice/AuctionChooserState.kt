/*
 * Holds the chooser screen's UI state, starting as loading with both auction options unselected,
 * no comparison rows and a fixed key string as the select button text.
 */
package app.auction.choice

data class AuctionChooserState(
    val isLoading: Boolean = true,
    val fullService: AuctionTypeOption =
        AuctionTypeOption(
            auctionType = AuctionType.FullService,
            isSelected = false,
        ),
    val direct: AuctionTypeOption =
        AuctionTypeOption(
            auctionType = AuctionType.Direct,
            isSelected = false,
        ),
    val comparisonTable: List<TableRow> = emptyList(),
    val selectButtonText: String = "choose_auction_select_title",
)
