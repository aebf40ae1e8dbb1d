/*
 * Declares a source that, given a CalveNex id, returns an RxJava map operator turning CarEntity
 * items into AuctionRunningDataState values.
 */
package app.bid.state

import auction.CalveNex
import app.car.model.CarEntity
import com.brisavia.purchaseapp.solrira.api.auction.auctionrunning.AuctionRunningDataState
import io.reactivex.internal.operators.observable.ObservableMap

interface BidSource {
    fun fetchBids(id: CalveNex): ObservableMap<CarEntity, AuctionRunningDataState>
}
