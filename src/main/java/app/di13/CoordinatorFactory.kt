/*
 * Koin factory that resolves AcceptBidUseCase, AcceptPriceUseCase and ReviewPromptManager from the
 * calling scope by type alone, with no qualifier, and passes them in that order to a new
 * AcceptBidRepositoryImpl; the parameters holder is ignored.
 */
package app.di13

import acceptoffer.AcceptBidUseCase
import acceptoffer.AcceptPriceUseCase
import auction.data.AcceptBidRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import inappreview.ReviewPromptManager

object CoordinatorFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        val acceptBid: AcceptBidUseCase = scope.get(AcceptBidUseCase::class)
        val acceptPrice: AcceptPriceUseCase = scope.get(AcceptPriceUseCase::class)
        val reviewPrompt: ReviewPromptManager = scope.get(ReviewPromptManager::class)
        return AcceptBidRepositoryImpl(acceptBid, acceptPrice, reviewPrompt)
    }
}
