/*
 * Declares the suspending source of sold data for a CalveNex, returning a VolvoMelteLioDataState.
 */
package app.sold

import auction.CalveNex

interface SoldDataSource {
    suspend fun fetchSoldData(params: CalveNex): VolvoMelteLioDataState
}
