/*
 * Creates a PriceViewDataMapper whose auctionDateParser is the DateFormatter2 bound in the calling
 * Koin scope, resolved without a qualifier.
 */
package app.di13

import app.auction4.DateFormatter2
import app.counteroffer.PriceViewDataMapper

object StateViewModelFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> PriceViewDataMapper {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): PriceViewDataMapper {
        return PriceViewDataMapper(
            auctionDateParser = scope.get(DateFormatter2::class)
        )
    }
}
