/*
 * Runs AuctionStatusUseCase over a hand-built price source that answers with a fixed status label
 * and a fixed price, and that counts the price requests it gets.
 */
package app.auction.data

import app.inspection.model.PriceIndicatorPrice
import app.status.CaseStatus
import app.util3.EvaluationParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pricing.AuctionPriceSource
import pricing.GetNordeToDataState

@RunWith(RobolectricTestRunner::class)
class AuctionStatusUseCaseTest {

    /**
     * label is the raw status the use case reads. A null price stands for a status that has no
     * price.
     */
    private class Source(val label: String, val price: PriceIndicatorPrice?) : AuctionPriceSource {
        var priceAsked = 0
        /**
         * also counts each call only after the price has been taken, so priceAsked is the number
         * of fetches.
         */
        override suspend fun fetchAuctionPrice(params: EvaluationParams) = price.also { priceAsked++ }
        override suspend fun fetchAuctionLabel(params: EvaluationParams) = label
    }

    private val params = EvaluationParams(userId = 7L, inspectionId = 42)
    private val price = PriceIndicatorPrice(minPrice = 1000, maxPrice = 1500)

    @Test
    fun priceIsAskedOnlyForTheTwoAcceptedStatuses() = runBlocking {
        // Each of the two accepted statuses must give a state that holds the price.
        for (status in listOf(CaseStatus.UNFINISHED, CaseStatus.A1_PRICE_INDICATOR_GIVEN)) {
            assertEquals(GetNordeToDataState(price = price), AuctionStatusUseCase(Source(status.rawValue, price)).produce(params))
        }
        // PI_UNFINISHED is not one of the two, so the state is empty and the price is never
        // fetched: priceAsked stays 0.
        val other = Source(CaseStatus.PI_UNFINISHED.rawValue, price)
        assertEquals(GetNordeToDataState(), AuctionStatusUseCase(other).produce(params))
        assertEquals(0, other.priceAsked)
        // An accepted status without a price gives the empty state instead of failing.
        assertEquals(GetNordeToDataState(), AuctionStatusUseCase(Source(CaseStatus.UNFINISHED.rawValue, null)).produce(params))
    }
}
