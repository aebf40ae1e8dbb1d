/*
 * Builds the ended-auction state for one inspection. It first refreshes the stored record through
 * the database's verification DAO and reads the car state from it, so every later value comes from
 * that refreshed row. From it the method derives the end time, prices divided by 100, the
 * permitted actions and the sorted bids, and it adds the auction option fetched through
 * fenvoVioRepository. The two bid methods pass their params straight to the injected executors.
 */
package app.auction3

import app.auction.AuctionEndedBidItem
import app.auction.AuctionEndedDataState
import app.auction.AuctionEndedRepository
import app.car.model.CarAction
import app.data.db.EntityUpdater
import auction.CalveNex
import auction4.AuctionFetcher
import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionTypeName
import evaluation2.InspectionTypeDataSource
import vehicle.CarActionName
import volvo.bid.BidResult
import volvo.bid.VolvoAcceptBidParams as AcceptBidParams

internal class AuctionBidRepository(
    private val appDatabase: EntityUpdater,
    private val mapper: AuctionMapper,
    private val acceptSpecificBidExecutor: AuctionRunningAction,
    private val acceptTopBidExecutor: AuctionMutationHandler,
    private val userInspectionTypesRepository: InspectionTypeDataSource,
    private val fenvoVioRepository: AuctionFetcher
) : AuctionEndedRepository {
    override suspend fun loadAuctionEndedState(calveNex: CalveNex): AuctionEndedDataState {
        val tradeInInspectionTypeDisplayName =
            userInspectionTypesRepository.getDisplayName(MerchantInspectionTypeName.WALKIN)

        val refreshedAuction = appDatabase
            .database
            .getRoomDatabase()
            .verificationSyncDao()
            .refreshVerification(
                calveNex.inspectionId,
                calveNex.userId
            )

        val auctionEndTime = mapper.auctionDateParser.parse(
            refreshedAuction.carItem?.carState?.properties?.auctionEndTime
        )

        // A missing expected price becomes 0, but a missing top offer stays null; for example, an
        // amount of 1500000 becomes 15000.
        val expectedPrice =
            refreshedAuction.carItem?.carState?.properties?.expectedPrice?.amount?.div(
                100
            ) ?: 0

        val topOffer = refreshedAuction.carItem?.carState?.topBid?.offer?.div(
            100
        )

        // Only the first action with each of the four names is kept, in this fixed order and not
        // in input order, and only if its permission passes; the re-run action uses the bid
        // permission. A null actions list gives an empty list.
        val actions = refreshedAuction.carItem?.carState?.actions?.let {
            val carActions = mutableListOf<CarAction>()

            val acceptBidAction = it.firstOrNull { action -> action.name == CarActionName.ACCEPT_SPECIFIC_BID.rawValue }
            acceptBidAction?.let { action ->
                if (mapper.actionsMapper.actionPermissions.isBidAllowed()) {
                    carActions.add(action)
                }
            }

            val acceptTopBidAction = it.firstOrNull { action -> action.name == CarActionName.ACCEPT_TOP_BID.rawValue }
            acceptTopBidAction?.let { action ->
                if (mapper.actionsMapper.actionPermissions.isBidAllowed()) {
                    carActions.add(action)
                }
            }

            val addToAuction = it.firstOrNull { action -> action.name == CarActionName.ADD_TO_AUTO1_AUCTION.rawValue }
            addToAuction?.let { action ->
                if (mapper.actionsMapper.actionPermissions.isAddToAuctionAllowed()) {
                    carActions.add(action)
                }
            }

            val reRunAuction = it.firstOrNull { action -> action.name == CarActionName.RE_RUN_CUSTOM_TRACK_AUCTION.rawValue }
            reRunAuction?.let { action ->
                if (mapper.actionsMapper.actionPermissions.isBidAllowed()) {
                    carActions.add(action)
                }
            }

            carActions
        } ?: emptyList()

        val topOfferKey = refreshedAuction.carItem?.carState?.topBid?.key

        val bids = refreshedAuction.carItem?.let { carItemEntity ->
            carItemEntity.carState?.bids?.map {
                AuctionEndedBidItem(
                    key = it.key ?: "",
                    price = it.offer?.div(100),
                    merchantName = it.merchantName ?: "",
                    isOverBid = if (it.offer != null && refreshedAuction.carItem?.carState?.properties?.expectedPrice?.amount != null) {
                        it.offer >= refreshedAuction.carItem?.carState?.properties?.expectedPrice?.amount!!
                    } else {
                        false
                    },
                    selected = it.key == topOfferKey
                )
            }?.sortedWith(
                compareBy(
                    { it.merchantName.contains(carItemEntity.createdByUserName) }, // Position items without matching user on top
                    { -(it.price ?: 0) } // Sort by offer in descending order
                )
            )?.toList()
        } ?: emptyList()

        // The value is null whenever getOrNull yields nothing, and the state is still returned.
        val auction = fenvoVioRepository.fetchAuction(calveNex.inspectionId).getOrNull()

        return AuctionEndedDataState(
            channelName = tradeInInspectionTypeDisplayName,
            auctionEndTime = auctionEndTime,
            highestOffer = topOffer,
            expectedPrice = expectedPrice,
            topBidKey = topOfferKey,
            bids = bids,
            actions = actions,
            auctionOption = auction
        )
    }

    /**
     * Delegates to the top-bid executor and returns its BidResult unchanged.
     */
    override suspend fun loadAuctionBids(params: AcceptBidParams): BidResult {
        return acceptTopBidExecutor.refreshAuction(params)
    }

    /**
     * Delegates to the specific-bid executor and returns its BidResult unchanged.
     */
    override suspend fun refreshAuctionBids(params: AcceptBidParams): BidResult {
        return acceptSpecificBidExecutor.refreshAuction(params)
    }
}
