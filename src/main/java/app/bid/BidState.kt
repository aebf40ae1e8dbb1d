/*
 * Models bid state as either an idle singleton with no data or a snapshot of auction timing,
 * expected price, current bid, counts, and the rerun and offer options.
 */
package app.bid

import app.car.model.CarAction
import app.car.model.CarCurrentBid
import app.car.model.Price
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType

/**
 * Sealed, so a `when` over BidState can be exhaustive with just the two subclasses below.
 */
sealed class BidState {
    /**
     * Both constructors take fourteen values and differ only in their last two. The secondary one
     * takes auction type before reruns left, so a positional call picks a constructor by the types
     * at those two positions. Equality, hashCode and copy use only the primary's properties.
     */
    data class BidInfoState(
        val auctionEndTime: String?,
        val expectedPrice: Price?,
        val sellerOfferThresholdDiff: Int?,
        val currentBid: CarCurrentBid?,
        val action: String?,
        val totalBids: Int,
        val totalWatches: Int,
        val isCarStatisticsAvailable: Boolean,
        val rerunActions: List<CarAction>,
        val isProposeCounterOfferAvailable: Boolean,
        val isUnderbidOffer: Boolean,
        val offerExpireOn: String?,
        val reRunLeft: Int,
        val auctionType: EvaAuctionType?
    ) : BidState() {
        /** The auction-ended mapper's names for the statistics flag, rerun actions, counter offer, underbid offer, its expiry and the reruns left. */
        constructor(
            auctionEndTime: String?,
            expectedPrice: Price?,
            sellerOfferThresholdDiff: Int?,
            currentBid: CarCurrentBid?,
            action: String?,
            totalBids: Int,
            totalWatches: Int,
            enoughData: Boolean,
            actionReRun: List<CarAction>,
            isCounterOffer: Boolean,
            isCurrentBidLessThanExpectedPrice: Boolean,
            offerExpire: String?,
            auctionType: EvaAuctionType?,
            remainingReRuns: Int,
        ) : this(
            auctionEndTime, expectedPrice, sellerOfferThresholdDiff, currentBid, action, totalBids, totalWatches, enoughData,
            actionReRun, isCounterOffer, isCurrentBidLessThanExpectedPrice, offerExpire, remainingReRuns, auctionType
        )
    }

    /**
     * Carries no data and is a singleton, so it is matched with `is` or identity.
     */
    object IdleBidState : BidState()
}
