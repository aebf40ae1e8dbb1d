/*
 * Returns seller info for an inspection by passing the call straight to the auction status source,
 * so a null result passes through unchanged.
 */
package app.auction.data

import app.inspection.model.SellerInfo
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import pricing.AuctionStatusSource

class GetSellerInfoUseCase(
    private val getSellerInfoRepository: AuctionStatusSource
) : ParamSuspendProducer<EvaluationParams, SellerInfo?>() {
    override suspend fun produce(params: EvaluationParams): SellerInfo? {
        return getSellerInfoRepository.fetchAuctionStatus(params)
    }
}
