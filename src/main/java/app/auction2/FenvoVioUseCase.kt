/*
 * Forwards an inspection id and checkout type to the auction fetcher and returns its Result
 * unchanged, adding no logic of its own.
 */
package app.auction2

import auction.details.AuctionOption
import auction4.AuctionFetcher
import checkout.CheckoutType
import app.usecase.ParamSuspendProducer

internal class FenvoVioUseCase(
    private val fenvoVioRepository: AuctionFetcher
) : ParamSuspendProducer<FenvoVioUseCase.Params, Result<AuctionOption?>>() {
    override suspend fun produce(param: Params): Result<AuctionOption?> {
        return fenvoVioRepository.fetchAuction(param.inspectionId, param.checkoutType)
    }

    data class Params(
        val inspectionId: Int,
        val checkoutType: CheckoutType
    )
}
