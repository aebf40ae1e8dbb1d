package directions

import app.inspection.destinations.RerunDestination
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction

/** The auction-ended screen's way to the re-run dialog (the user's id is its auctionId, the inspection its carId). */
fun RerunConfirmDirections(
    auctionId: Long, carId: Int, reRunLeft: Int, reRunPrice: Int, auctionType: EvaAuctionType, action: ReRunCarAction, cancelKey: String,
) = RerunDestination(carId, auctionId, reRunLeft, reRunPrice, auctionType, action, cancelKey)
