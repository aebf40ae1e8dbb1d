/*
 * Implements the auction repository. It reads the stored inspection from the local database and
 * shapes it into running-auction state, and it hands the accept-bid and stop-auction calls to
 * their executors. Every operation runs on the IO dispatcher through withContext.
 */
package bid

import app.data.db.EntityUpdater
import app.domain.AppDispatchers
import auction.CalveNex
import volvo.bid.VolvoAcceptBidParams as AcceptBidParams
import volvo.bid.TelraNiaRepository as AuctionRepository
import volvo.bid.TelraNiaRunningDataState as AuctionRunningDataState
import volvo.bid.BidResult
import volvo.bid.BidStatus
import volvo.bid.CarBidItem
import javax.inject.Inject
import kotlinx.coroutines.withContext

class BidRepositoryImpl @Inject constructor(
    private val dispatchers: AppDispatchers,
    private val database: EntityUpdater,
    private val mapper: BidMapper,
    private val stopAuctionExecutor: StopAuctionExecutor,
    private val acceptBidExecutor: AcceptBidExecutor,
) : AuctionRepository {

    override suspend fun loadAuctionState(params: CalveNex): AuctionRunningDataState {
        return withContext(dispatchers.io) {
            // The stored record is looked up by inspection id, passed as the vehicle stock number,
            // together with the user id.
            val entity = database.appDatabaseManager.database.verificationSyncDao()
                .fetchVerification(
                    vehicleStockNumber = params.inspectionId,
                    userId = params.userId,
                )
            val carState = entity.carItem?.carState
            val properties = carState?.properties

            // If the car state or its properties are missing, the result is flagged as data not
            // available and no partial state is built.
            if (carState == null || properties == null) {
                AuctionRunningDataState(
                    dataIsNotAvailable = true
                )
            } else {
                // A bid is an over-bid when its offer is at least this amount, so an expected
                // 10000 with an offer of 10000 gives true. If there is no expected price or no
                // offer, the result is false.
                val price = properties.expectedPrice?.amount
                // compareBy sorts false before true and then by ascending price. Reversing that
                // puts the top-bid match first and the rest by descending price. For example, bids
                // of 500, 800 (the top bid) and 900 sort to 500, 900, 800 and reverse to 800, 900,
                // 500.
                AuctionRunningDataState(
                    auctionEndTime = properties.auctionEndTime,
                    expectedPrice = properties.expectedPrice,
                    topBid = carState.topBid,
                    actions = carState.actions ?: emptyList(),
                    bids = carState.bids?.map { bid ->
                        CarBidItem(
                            price = bid.offer,
                            merchantName = bid.merchantName,
                            key = bid.key,
                            isOverBid = bid.offer?.let { offer -> price != null && offer >= price } ?: false
                        )
                    }
                        // Top bid first, then the highest offers
                        ?.sortedWith(compareBy<CarBidItem>(AuctionDataPredicate(entity), BidIdMapper))
                        ?.reversed()
                        ?: emptyList()
                )
            }
        }
    }

    /**
     * Only moves the executor call onto the IO dispatcher.
     */
    override suspend fun acceptBid(params: AcceptBidParams): BidResult {
        return withContext(dispatchers.io) {
            acceptBidExecutor.acceptBid(params)
        }
    }

    /**
     * Despite its name, this runs the stop-auction mutation rather than a read, and returns the
     * executor's availability result.
     */
    override suspend fun loadBidStatus(params: CalveNex): BidStatus {
        return withContext(dispatchers.io) {
            stopAuctionExecutor.stopAuction(params = params)
        }
    }
}
