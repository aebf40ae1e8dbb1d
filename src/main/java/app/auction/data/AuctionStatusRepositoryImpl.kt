/*
 * Builds the price-data observable for one auction from StatusSubscriber and resubscribes after a
 * delay while the price is still running.
 */
package app.auction.data

import com.apollographql.apollo3.ApolloClient
import io.reactivex.Observable
import javax.inject.Inject
import pricing.GetNordeToDataState
import pricing.PriceDataSource

class AuctionStatusRepositoryImpl @Inject internal constructor(val apolloClient: ApolloClient) : PriceDataSource {

    override fun loadPriceData(auctionId: Int): Observable<GetNordeToDataState> {
        return Observable.create(StatusSubscriber(this, auctionId))
            .retryWithDelay()
    }

}
