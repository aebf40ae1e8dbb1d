/*
 * Fetches the expected price and pairs it with the user's merchant score in RerunData, reporting
 * any failure as a failed Result instead of throwing.
 */
package app.auction.data

import app.user.data.UserStore
import app.usecase.ParamSuspendProducer
import pricing.ExpectedPriceFetcher
import pricing.ExpectedPriceParams
import pricing2.RerunData
import pricing2.RerunPrices

class GetExpectedPriceUseCase(
    private val getExpectedPriceRepository: ExpectedPriceFetcher,
    private val userMetaDataRepository: UserStore
) : ParamSuspendProducer<ExpectedPriceParams, Result<RerunData>>() {
    /**
     * The merchant score is read only after the price fetch succeeds, and runCatching turns an
     * exception from either step into a failed Result.
     */
    override suspend fun produce(params: ExpectedPriceParams): Result<RerunData> = runCatching {
        getExpectedPriceRepository.fetchExpectedPrice(params).getOrElse { throwable ->
            // Re-throw the repository failure as an IllegalStateException carrying its message
            error(throwable.message ?: "Error")
        }.let { result ->
            RerunData(result, userMetaDataRepository.getMerchantScore())
        }
    }
}
