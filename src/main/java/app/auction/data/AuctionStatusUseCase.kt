/*
 * Produces the price data state for an evaluation, fetching the price only when the auction label
 * equals the raw value of UNFINISHED or A1_PRICE_INDICATOR_GIVEN. Any other label, a null label or
 * a null price gives an empty GetNordeToDataState.
 */
package app.auction.data

import app.status.CaseStatus
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import javax.inject.Inject
import pricing.AuctionPriceSource
import pricing.GetNordeToDataState

internal class AuctionStatusUseCase @Inject constructor(private val repository: AuctionPriceSource) : ParamSuspendProducer<EvaluationParams, GetNordeToDataState>() {
    override suspend fun produce(params: EvaluationParams): GetNordeToDataState {
        val status = repository.fetchAuctionLabel(params)
        return if (status != null && (status == CaseStatus.UNFINISHED.rawValue || status == CaseStatus.A1_PRICE_INDICATOR_GIVEN.rawValue)) {
            repository.fetchAuctionPrice(params)?.let { GetNordeToDataState(price = it) }
                ?: GetNordeToDataState()
        } else GetNordeToDataState()
    }
}
