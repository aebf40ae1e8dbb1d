/*
 * Joins a remote fetch and a locally observed cached copy of the same car into one stream. It
 * emits a success only when the remote status or counter-offer status differs from the cached one.
 * Otherwise it throws RetryStatusException, which ends the stream with an error so the subscriber
 * can try again.
 */
package carstatus

import app.auction.refresh.ApolloAuctionSource
import app.auction.refresh.AuctionDataSource
import auction.CalveNex
import auction.AuctionResult
import app.util2.BooleanFlags
import com.brisavia.purchaseapp.solrira.impl.auction.status.RetryStatusException
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class CombinedCarStatusRepository(
    private val carStatusRemoteQuery: ApolloAuctionSource,
    private val carStatusLocalQuery: AuctionDataSource
) : CarStatusRepository {

    override fun observeStatus(params: CalveNex): Observable<AuctionResult> {
        // combineLatest waits until both sources have emitted once, then recombines on each later
        // emission from either; an exception thrown in the combiner terminates the stream.
        return Observable.combineLatest(
            carStatusRemoteQuery.fetch(params),
            carStatusLocalQuery.observe(params),
            BiFunction { remote, local ->
                val remotePaymentState = remote.data?.inspection
                    ?.inspectionCarFragment?.car?.carFragment?.state?.carStateFragment
                    ?.properties?.carPropertiesFragment

                val remoteProperties = remotePaymentState?.status?.rawValue
                val remoteCounterOfferProperties = remotePaymentState?.counterOffer?.counterOfferFragment
                    ?.status?.rawValue
                val localProperties = local.carItem?.carState?.properties
                val localPropertiesStatus = localProperties?.status
                val localCounterOfferProperties = localProperties?.counterOffer?.status

                // Retry until the remote status or counter offer status differs from the cached one
                if (BooleanFlags.isTrue(remoteProperties != localPropertiesStatus || remoteCounterOfferProperties != localCounterOfferProperties)) {
                    AuctionResult.Success(remote)
                } else {
                    throw RetryStatusException.instance
                }
            }
        )
    }
}
