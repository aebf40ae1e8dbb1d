/*
 * Wraps a PurchasedDataProvider as a SuspendFunction2 use case. produce passes the CalveNex
 * straight to fetchPurchasedData and returns its state unchanged.
 */
package auction2

import app.usecase.SuspendFunction2
import auction.CalveNex
import purchased.CarPurchasedDataState
import purchased.PurchasedDataProvider

internal class SuspendUseCaseAdapter(
    private val repositoryVolvo: PurchasedDataProvider
) : SuspendFunction2<CalveNex, CarPurchasedDataState?>() {
    override suspend fun produce(calveNex: CalveNex): CarPurchasedDataState? {
        return repositoryVolvo.fetchPurchasedData(calveNex)
    }

}
