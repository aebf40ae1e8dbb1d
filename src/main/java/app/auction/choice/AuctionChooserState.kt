package app.auction.choice

/**
 * Starts in loading state with both options unselected, so until the first update no option is
 * highlighted.
 */
data class AuctionChooserState(
    val isLoading: Boolean = true,
    val fullService: AuctionTypeOption =
        AuctionTypeOption(
            type = AuctionType.FullService,
            selected = false,
        ),
    val direct: AuctionTypeOption =
        AuctionTypeOption(
            type = AuctionType.Direct,
            selected = false,
        ),
    val comparisonTable: List<TableRow> = emptyList(),
    val selectButtonText: String = "choose_auction_select_title",
)
