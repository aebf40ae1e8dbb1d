/*
 * Turns a car entity into the bid state for its auction. When the carItem, carState or properties
 * link is missing, the result is the idle state. Otherwise the mapper builds an info state from
 * the properties, the car's action list, the date formatter and the re-run resolver. The action
 * list is scanned once for each action name it checks.
 */
package app.auction4

import app.bid.BidState
import app.car.model.CarEntity
import app.domain.ListMapper
import app.jalraria.domain.ReRunResolver
import app.util2.BooleanFlags
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import vehicle.CarActionName

class AuctionStateMapper constructor(private val actionResolver: AuctionConstants, private val auctionDateParser: DateFormatter2, private val reRunResolver: ReRunResolver, ) : ListMapper<CarEntity, BidState>() {

    override fun map(data: CarEntity): BidState {
        val properties = data.carItem?.carState?.properties ?: return BidState.IdleBidState
        // The auction end time goes into currentTime, formatted by the date formatter.
        val currentTime = auctionDateParser.formatDate(properties.auctionEndTime)
        val currentBid = properties.currentBid
        val expectedPrice = properties.expectedPrice
        val possibleBidDiff = properties.sellerOfferThresholdDiff
        // any yields null when the action list is null, so BooleanFlags.isTrue turns the nullable
        // result into a flag.
        val isBidActionsEnabled =
            BooleanFlags.isTrue(data.carItem?.carState?.actions?.any { it.name == CarActionName.ACCEPT_BID.rawValue })
        val isPriceActionEnabled =
            BooleanFlags.isTrue(data.carItem?.carState?.actions?.any { it.name == CarActionName.ACCEPT_PRICE.rawValue })
        // ACCEPT_BID wins: if both accept actions are present, action is ACCEPT_BID's raw value;
        // if neither is, action is null.
        val action =
            if (isBidActionsEnabled) CarActionName.ACCEPT_BID.rawValue else if (isPriceActionEnabled) CarActionName.ACCEPT_PRICE.rawValue else null

        val reRun = reRunResolver.filterReRunActions(data.carItem?.carState?.actions)
        val isCounterOffer =
            BooleanFlags.isTrue(data.carItem?.carState?.actions?.any { it.name == CarActionName.MAKE_COUNTER_OFFER.rawValue })
        // Missing statistics count as zero bids and zero watches.
        val totalBids = properties.statistics?.bids ?: 0
        val totalWatches: Int = properties.statistics?.watches ?: 0
        // This flag tells a real zero count from counts that were absent.
        val enoughData =
            properties.statistics != null
        // Missing amounts count as zero
        val isCurrentBidLessThanExpectedPrice =
            (expectedPrice != null && currentBid != null && (currentBid.amount ?: 0) < (expectedPrice.amount ?: 0))
        val offerExpire = properties.offerExpireOn
        val remainingReRuns = reRunResolver.remainingReRuns(properties)
        // The auction type string must equal an enum constant name exactly; an unknown or null
        // type gives a null auctionType.
        val auctionType =
            EvaAuctionType.values().find { it.name == data.carItem?.carState?.auctionType }

        return BidState.BidInfoState(
            currentTime,
            expectedPrice,
            possibleBidDiff,
            currentBid,
            action,
            totalBids = totalBids,
            totalWatches = totalWatches,
            enoughData = enoughData,
            actionReRun = reRun,
            isCounterOffer = isCounterOffer,
            isCurrentBidLessThanExpectedPrice = isCurrentBidLessThanExpectedPrice,
            offerExpire = offerExpire,
            remainingReRuns = remainingReRuns,
            auctionType = auctionType,
        )
    }
}
