package auction2

import app.verification.sync.VerificationSyncDao
import auction.details.AuctionOption
import auction4.AuctionFetcher
import app.car.model.CarEntity

/*
 * The DAO and fetcher calls of AuctionOfferSetRepositoryImpl under the argument names it passes: the
 * inspection id is the car's stock number and the auction's lookup id.
 */

internal suspend fun VerificationSyncDao.refreshVerification(inspectionId: Int, auction24UserId: Long): CarEntity =
    refreshVerification(vehicleStockNumber = inspectionId, userId = auction24UserId)

internal suspend fun AuctionFetcher.fetchAuction(auctionId: Int): Result<AuctionOption?> =
    fetchAuction(inspectionId = auctionId)
