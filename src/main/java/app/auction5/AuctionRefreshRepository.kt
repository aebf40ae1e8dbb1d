/*
 * Carries out counter-offer actions for an inspection against a GraphQL backend through Apollo,
 * then reports the auction state that follows. placeBid, declineOffer and createCounterOffer share
 * one path: build a mutation keyed by inspectionId and run it with c(...).b(). If a() on the
 * response is true they return Idle at once; otherwise they start a RefreshAuctionCoroutine inside
 * callbackFlow and wait for its first BidState. Any exception along the way yields Idle.
 * acceptOffer skips the network and maps a locally stored CarEntity.
 */
package app.auction5

import app.bid3.BidRepository
import app.bid3.BidState
import app.bid3.CreateCounterOfferParams
import app.car.model.CarEntity
import app.data.db.EntityUpdater
import app.inspection2.CreateSellerCounterOfferMutation
import app.inspection2.EvaAcceptBuyerCounterOfferMutation
import app.inspection2.RejectBuyerCounterOfferMutation
import app.auction.refresh.RefreshAuctionExecutor
import auction.CalveNex
import carstatus.CarStatusRepository
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

/**
 * The executor and the strategy are public because RefreshAuctionCoroutine reads them from this
 * repository.
 */
class AuctionRefreshRepository(
    private val apolloClient: ApolloClient,
    private val appDatabase: EntityUpdater,
    val refreshAuctionExecutor: RefreshAuctionExecutor,
    val refreshAuctionStrategy: CarStatusRepository,
    private val counterOfferStateMapper: AuctionStateMapper,
) : BidRepository {

    override suspend fun placeBid(request: CalveNex): BidState {
        try {
            val response = apolloClient
                .c(EvaAcceptBuyerCounterOfferMutation(externalId = request.inspectionId))
                .b()
            try {
                // A true a() ends the call with Idle, so no refresh runs.
                if (response.a()) {
                    return BidState.Idle()
                }
                // refresh the auction and wait for the first state it reports
                return callbackFlow<BidState> {
                    // with puts the coroutine in scope so its ProducerScope extension start() runs
                    // on the callbackFlow's channel; first() then cancels the flow after one
                    // value, which runs the awaitClose cleanup.
                    with(
                        RefreshAuctionCoroutine(
                            repository = this@AuctionRefreshRepository,
                            auctionId = request.userId,
                            attempt = request.inspectionId
                        )
                    ) { start() }
                }.first()

            } catch (e: Exception) {
                // If the channel is closed before any value is sent, first() throws
                // NoSuchElementException and this branch returns Idle.
                return BidState.Idle()

            }
        } catch (e: Exception) {
            // Covers failures while running the mutation itself.
            return BidState.Idle()
        }
    }

    override suspend fun acceptOffer(request: CalveNex): BidState {
        // Reads the stored entity for inspectionId and userId; when none exists, a fresh CarEntity
        // carrying only those two ids is mapped instead.
        val carEntity = appDatabase.appDatabaseManager
            .database
            .verificationSyncDao()
            .fetchVerification(request.inspectionId, request.userId)
            ?: CarEntity(
                externalId = request.inspectionId,
                userId = request.userId,
            )

        return counterOfferStateMapper.toState(carEntity)
    }

    /**
     * Same flow as placeBid, sending RejectBuyerCounterOfferMutation.
     */
    override suspend fun declineOffer(request: CalveNex): BidState {
        try {
            val response = apolloClient
                .c(RejectBuyerCounterOfferMutation(externalId = request.inspectionId))
                .b()
            try {
                if (response.a()) {
                    return BidState.Idle()
                }

                return callbackFlow<BidState> {
                    with(
                        RefreshAuctionCoroutine(
                            repository = this@AuctionRefreshRepository,
                            auctionId = request.userId,
                            attempt = request.inspectionId
                        )
                    ) { start() }
                }.first()
            } catch (e: Exception) {
                return BidState.Idle()
            }
        } catch (e: Exception) {
            return BidState.Idle()
        }
    }

    /**
     * Same flow as placeBid, with offerPrice sent as the mutation's price.
     */
    override suspend fun createCounterOffer(request: CreateCounterOfferParams): BidState {
        try {
            val response = apolloClient
                .c(
                    CreateSellerCounterOfferMutation(
                        externalId = request.inspectionId,
                        price = request.offerPrice
                    )
                )
                .b()
            try {
                if (response.a()) {
                    return BidState.Idle()
                }

                return callbackFlow<BidState> {
                    with(
                        RefreshAuctionCoroutine(
                            repository = this@AuctionRefreshRepository,
                            auctionId = request.userId,
                            attempt = request.inspectionId
                        )
                    ) { start() }
                }.first()
            } catch (e: Exception) {
                return BidState.Idle()
            }
        } catch (e: Exception) {
            return BidState.Idle()
        }
    }

}
