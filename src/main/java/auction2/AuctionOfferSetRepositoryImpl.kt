/*
 * Loads a car's purchase state from the local database for a CalveNex and maps it to a
 * CarPurchasedDataState, running on the IO dispatcher through withContextCatching. Two flags
 * record whether the car's actions include the custom-track rerun action or the add-to-auction
 * action. The auction fetcher is only called when the add-to-auction flag is set, and any error in
 * the block yields an empty CarPurchasedDataState.
 */
package auction2

import app.data.db.EntityUpdater
import app.domain.AppDispatchers
import app.domain.withContextCatching
import auction.CalveNex
import auction4.AuctionFetcher
import purchased.CarPurchasedDataState
import purchased.PurchasedDataProvider
import vehicle.CarActionName

internal class AuctionOfferSetRepositoryImpl(
    private val appDatabase: EntityUpdater,
    private val appDispatchers: AppDispatchers,
    private val fenvoVioRepository: AuctionFetcher
) : PurchasedDataProvider {

    /**
     * The stored purchase price is divided by 100, so 250000 becomes 2500. A missing car item,
     * state or price leaves the price null and both flags false.
     */
    override suspend fun fetchPurchasedData(calveNex: CalveNex): CarPurchasedDataState =
        withContextCatching(
            block = {
                val carState = appDatabase.appDatabaseManager.database.verificationSyncDao()
                    .refreshVerification(
                        inspectionId = calveNex.inspectionId,
                        auction24UserId = calveNex.userId
                    ).let { carEntity ->
                        carEntity.carItem?.carState
                    }

                val purchasePrice = carState?.purchasePrice?.let { price ->
                    price.div(100)
                }
                val hasSubmitToCustomTrackAuctionRole = carState?.actions?.any { carActionEntity ->
                    carActionEntity.name == CarActionName.RE_RUN_CUSTOM_TRACK_AUCTION.rawValue
                } ?: false
                val hasSubmitTo24AuctionRole = carState?.actions?.any { carActionEntity ->
                    carActionEntity.name == CarActionName.ADD_TO_AUTO1_AUCTION.rawValue
                } ?: false
                val carStateModel = CarPurchasedDataState(
                    price = purchasePrice,
                    hasSubmitToTelraNiaRole = hasSubmitToCustomTrackAuctionRole,
                    hasSubmitTo24AuctionRole = hasSubmitTo24AuctionRole
                )
                // The active offer is only looked up when the car can be added to the auction
                val final24AuctionModel = if (!carStateModel.hasSubmitTo24AuctionRole) {
                    carStateModel
                } else {
                    // The inspection id is passed as the auction id. A failed fetch turns into
                    // null through getOrNull, so the result keeps its price and flags with no
                    // offer instead of falling to the error block.
                    val activeOffer = fenvoVioRepository.fetchAuction(
                        auctionId = calveNex.inspectionId
                    ).getOrNull()
                    carStateModel.copy(auctionOption = activeOffer)
                }
                final24AuctionModel
            }, dispatcher = appDispatchers.io,
            onErrorStateBlock = {
                CarPurchasedDataState()
            }
        )
}
