/*
 * Turns a CarEntity into a BidState. It reads counter-offer times, expected price and previous
 * offer from the car state. The injected ReRunResolver filters the re-run actions and counts the
 * remaining re-runs.
 */
package app.auction5

import app.bid3.BidState
import app.car.model.CarEntity
import app.domain.ListMapper
import app.jalraria.domain.ReRunResolver
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType

class AuctionStateMapper(private val reRunResolver: ReRunResolver) : ListMapper<CarEntity, BidState>() {
    override fun map(data: CarEntity): BidState {
        val carItem = data.carItem
        val carState = carItem?.carState
        val carProperties = carState?.properties
        // Both the car state and its properties must be non-null; a missing link anywhere in the
        // chain gives BidState.Unavailable.
        return if (carState != null && carProperties != null) {
            val counterOffer = carProperties.counterOffer
            val totalRejectedOnTime: String? = counterOffer?.rejectedOnTime
            val negotiationEndTime: String? = counterOffer?.negotiationEndTime
            val previousOffer = carState.previousOffer
            val expectedPrice = carProperties.expectedPrice
            // Auction type matches an enum name exactly against the state's auctionType string,
            // giving null when absent or unmatched.
            BidState.BidInfoState(
                totalRejectedOnTime,
                negotiationEndTime,
                expectedPrice,
                previousOffer,
                counterOffer,
                reRunResolver.filterReRunActions(carState.actions),
                reRunResolver.remainingReRuns(carProperties),
                EvaAuctionType.values().firstOrNull { it.name == data.carItem?.carState?.auctionType }
            )
        } else {
            BidState.Unavailable
        }
    }
}
