/*
 * Joins a remote fetch and a locally observed cached copy of the same car into one stream. It
 * emits a success only once the remote expected price amount differs from the cached amount, and
 * otherwise throws RetryStatusException to end the stream with an error.
 */
package carstatus

import app.auction.refresh.ApolloAuctionSource
import app.auction.refresh.AuctionDataSource
import auction.CalveNex
import auction.AuctionResult
import com.brisavia.purchaseapp.solrira.impl.auction.status.RetryStatusException
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class ValidatedCarStatusRepository(
    private val carStatusRemoteQuery: ApolloAuctionSource,
    private val carStatusLocalQuery: AuctionDataSource
) : CarStatusRepository {

    override fun observeStatus(params: CalveNex): Observable<AuctionResult> {
        return Observable.combineLatest(
            carStatusRemoteQuery.fetch(params),
            carStatusLocalQuery.observe(params),
            BiFunction { remote, local ->
                val remoteCarStatusPrice = remote.data?.inspection
                    ?.inspectionCarFragment?.car?.carFragment?.state?.carStateFragment
                    ?.properties?.carPropertiesFragment?.expectedPrice?.priceFragment?.amount
                val localCarStatusPrice = local.carItem?.carState?.properties?.expectedPrice?.amount
                // Retry while the remote expected price still matches the cached one
                if (localCarStatusPrice != remoteCarStatusPrice) {
                    AuctionResult.Success(remote)
                } else {
                    throw RetryStatusException.instance
                }
            }
        )
    }
}
