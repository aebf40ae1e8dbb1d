/*
 * Runs an auction refresh and turns what it reports into BidState values on the channel of the
 * callbackFlow that hosts it.
 */
package app.auction5

import app.bid3.BidState
import auction.CalveNex
import auction.AuctionResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import sf0.i_2

internal class RefreshAuctionCoroutine(
    private val repository: AuctionRefreshRepository,
    private val auctionId: Long,
    private val attempt: Int,
) {

    /**
     * The executor gets a CalveNex rebuilt from the constructor values, so inspectionId receives
     * attempt and userId receives auctionId.
     */
    suspend fun ProducerScope<BidState>.start() {
        val refresh = repository.refreshAuctionExecutor.execute(
            params = CalveNex(
                inspectionId = attempt,
                userId = auctionId
            ),
            strategy = repository.refreshAuctionStrategy
        )
        // The first lambda sends Unavailable for AuctionResult.Success and Idle otherwise, the
        // second sends Idle, and the third closes the channel.
        val observer = i_2<AuctionResult>(
            {
                when (it) {
                    is AuctionResult.Success -> {
                        trySend(BidState.Unavailable)

                    }

                    else -> trySend(BidState.Idle())
                }
            },
            {
                // the exception is built but not reported
                Exception(it.message)
                trySend(BidState.Idle())
            },
            { close() }
        )
        // Registration comes before awaitClose, which suspends until the collector cancels or the
        // third lambda closes the channel.
        refresh.a(observer)
        // dispose the subscription once the flow is closed
        awaitClose { observer.a() }
    }

}
