/*
 * Models the bid screen's states. Idle and Unavailable carry no data, while BidInfoState bundles
 * times, prices, the counter-offer, rerun actions with their remaining count, and the auction
 * type.
 */
package app.bid3

import app.car.model.CarAction
import app.car.model.CounterOffer
import app.car.model.Price
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType

sealed class BidState {

    object Idle : BidState()

    object Unavailable : BidState()

    /**
     * Every field except reRunActions and reRunLeft is nullable, so consumers must handle missing
     * times, prices, offers and auction type.
     */
    data class BidInfoState constructor(val rejectedOrEndTime: String?,
                                        val negotiationEndTime: String?,
                                        val expectedPrice: Price?,
                                        val previousOffer: Price?,
                                        val counterOffer: CounterOffer?,
                                        val reRunActions: List<CarAction>,
                                        val reRunLeft: Int,
                                        val auctionType: EvaAuctionType?,
                                        ) : BidState()

}
