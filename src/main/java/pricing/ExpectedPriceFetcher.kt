/*
 * Suspending fetch of rerun prices for an inspection, with success or failure carried in a Result.
 */
package pricing

import pricing2.RerunPrices

interface ExpectedPriceFetcher {
    suspend fun fetchExpectedPrice(params: ExpectedPriceParams): Result<RerunPrices>
}
