/*
 * Declares a contract that streams auction results for given car parameters.
 */
package carstatus

import auction.CalveNex
import auction.AuctionResult
import io.reactivex.Observable

interface CarStatusRepository {

    fun observeStatus(params: CalveNex): Observable<AuctionResult>

}
