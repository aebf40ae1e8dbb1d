/*
 * Suspending contract that loads a purchased-car state for the given parameters, or null.
 */
package purchased

import auction.CalveNex

interface PurchasedDataProvider {

    suspend fun fetchPurchasedData(params: CalveNex): VolvoCarPurchasedDataState?
}
