/*
 * Plain value pairing an auction option's id with its duration.
 */
package auction.details

data class AuctionOption(
    val id: Int,
    val duration: Int
)
