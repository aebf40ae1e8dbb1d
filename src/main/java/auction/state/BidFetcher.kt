package auction.state

import auction.CalveNex
import app.car.model.CarEntity
import com.brisavia.purchaseapp.solrira.api.auction.auctionrunning.AuctionRunningDataState
import xf0.b0_2

interface BidFetcher {

    /**
     * Returns a mapping of a car entity into the running auction state.
     */
    fun fetch(params: CalveNex): b0_2<CarEntity, AuctionRunningDataState>

}
