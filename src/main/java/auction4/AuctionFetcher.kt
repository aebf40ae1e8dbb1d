/*
 * Declares a suspending lookup of an inspection's auction option, returned as a Result that may
 * hold null.
 */
package auction4

import auction.details.AuctionOption
import checkout.CheckoutType

interface AuctionFetcher {
	suspend fun fetchAuction(inspectionId: Int, type: CheckoutType = CheckoutType.AUCTION): Result<AuctionOption?>
}
