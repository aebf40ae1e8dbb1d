package auction.state

import auction.CalveNex
import app.car.model.CarEntity
import com.brisavia.purchaseapp.solrira.api.auction.auctionrunning.AuctionRunningDataState
import io.reactivex.internal.operators.observable.ObservableMap

interface BidFetcher {

    /**
     * Returns a mapping of a car entity into the running auction state.
     */
    fun fetch(params: CalveNex): ObservableMap<CarEntity, AuctionRunningDataState>

}
