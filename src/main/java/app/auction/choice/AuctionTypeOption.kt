/*
 * Pairs an auction type with whether it is currently chosen.
 */
package app.auction.choice

data class AuctionTypeOption(
    val auctionType: AuctionType,
    val isSelected: Boolean
)
