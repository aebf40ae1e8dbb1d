package auction.state

import auction.CalveNex
import io.reactivex.Observable

interface BidFetcher {

    /**
     * Returns the stored car as the offer-rejected state.
     */
    fun fetch(params: CalveNex): Observable<TelraVikDataState>

}
