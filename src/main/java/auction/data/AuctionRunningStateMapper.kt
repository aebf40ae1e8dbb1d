/*
 * Maps a stored car into the running-auction state. It returns IdleState when the car item, its
 * state or its properties are missing, and otherwise BidInfo with bids sorted by amount, highest
 * first.
 */
package auction.data

import app.domain.ListMapper
import bid2.BidViewItem
import app.car.model.CarEntity
import com.brisavia.purchaseapp.solrira.api.auction.auctionrunning.AuctionRunningDataState
import app.bid.state.AuctionState

class AuctionRunningStateMapper : ListMapper<CarEntity, AuctionRunningDataState>() {

    override fun map(data: CarEntity): AuctionRunningDataState {
        val carProperties = data.carItem?.carState?.properties ?: return AuctionState.IdleState
        return AuctionState.BidInfo(
            auctionEndTime = carProperties.auctionEndTime,
            expectedPrice = carProperties.expectedPrice,
            currentBid = carProperties.currentBid.takeIf { it?.amount != null },
            actions = data.carItem?.carState?.actions,
            auctionType = data.carItem?.carState?.auctionType,
            bids = data.carItem?.carState?.bids?.map {
                val maxPrice = it.maxPrice
                val expectedAmount = carProperties.expectedPrice?.amount
                // Entries without createdOn get an empty date string.
                BidViewItem(
                    date = it.createdOn.orEmpty(),
                    amount = maxPrice,
                    isOverBid = if (maxPrice != null && expectedAmount != null) {
                        // For example, a maxPrice of 5000 against an expected amount of 4800 marks
                        // the bid as over; if either value is missing, the result is false.
                        maxPrice >= expectedAmount
                    } else {
                        false
                    }
                )
            }?.sortedWith(BidValueComparator()),
        )
    }
}
